/*
 * Fixes each screen's start-up order: the layout from setLayoutId is set, then initView runs, then
 * initData, so views exist before listeners and data loads use them.
 */
package com.cytaria.weather.allpeople.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class QMBaseActivity : AppCompatActivity() {

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }
}
