/*
 * Reads the "UMENG_CHANNEL" meta-data string; null if it is absent or not a string, since
 * Bundle.getString gives null on a type mismatch.
 */
package com.cytaria.weather.allpeople.util

import android.content.Context
import android.content.pm.PackageManager

object WTChannelUtil {

    fun getChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL")
    }
}
