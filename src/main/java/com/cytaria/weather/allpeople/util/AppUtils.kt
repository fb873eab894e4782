/*
 * Returns the installed package's versionName through QMApp.context, so the app must already be
 * created.
 */
package com.cytaria.weather.allpeople.util

import com.cytaria.weather.allpeople.QMApp

object AppUtils {

    fun getAppVersionName(): String? {
        val context = QMApp.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
