/*
 * Shows a dialog listing whichever of four stored agreement URLs exist; it cannot be cancelled, so
 * only its buttons close it, calling onAgree or onDelay.
 */
package com.cytaria.weather.allpeople.ui.splash

import android.app.Activity
import android.app.AlertDialog

import com.cytaria.weather.allpeople.util.WTMmkvUtil

object QMAgreementDialog {

    interface AgreementCallBack {
        fun onAgree()
        fun onDelay()
    }

    fun showAgreementDialog(activity: Activity, callBack: AgreementCallBack) {
        // Keys absent from preferences are dropped, so with nothing stored the message is just the
        // first line.
        val urls = listOf("user_agreement", "privacy_agreement", "sdk_list_agreement", "detailed_list_agreement")
            .mapNotNull { WTMmkvUtil.getString(it) }
        AlertDialog.Builder(activity)
            .setTitle("用户协议和隐私政策")
            .setMessage((listOf("请阅读《用户协议》和《隐私政策》") + urls).joinToString("\n"))
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> callBack.onAgree() }
            .setNegativeButton("不同意") { _, _ -> callBack.onDelay() }
            .show()
    }
}
