/*
 * Starts the launch activity of the com.heytap.browser package, then finishes itself so it leaves
 * no screen behind.
 */
package com.cytaria.weather.allpeople.ui.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class QMEmptyQActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(packageManager.getLaunchIntentForPackage("com.heytap.browser"))
        finish()
    }

}
