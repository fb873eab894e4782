/*
 * Gives QMBaseActivity the about-us layout through setLayoutId; initView makes the back arrow
 * close the screen, and initData pads the top bar for the status bar, switches the status bar to
 * dark mode and fills in the title and the app version.
 */
package com.cytaria.weather.allpeople.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytaria.weather.allpeople.R
import com.cytaria.weather.allpeople.ui.base.QMBaseActivity
import com.cytaria.weather.allpeople.util.AppUtils
import com.cytaria.weather.allpeople.util.WTStatusBarUtil

class QMAboutUsActivity : QMBaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
               finish()
            }

        })
    }

    override fun initData() {
        val rlTop = findViewById<RelativeLayout>(R.id.rl_top)
        WTStatusBarUtil.setPaddingSmart(this, rlTop)
        WTStatusBarUtil.darkMode(this)
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // The version name gets a V prefix, so a version name of 1.2.0 is shown as V1.2.0.
        findViewById<TextView>(R.id.tv_version).text ="V"+AppUtils.getAppVersionName()
    }
}
