/*
 * Wraps one private SharedPreferences file, "mmkv"; apply() makes writes readable at once and
 * saves them to disk later.
 */
package com.cytaria.weather.allpeople.util

import android.content.Context

import com.cytaria.weather.allpeople.QMApp

object WTMmkvUtil {

    private val prefs get() = QMApp.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)

    fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getBoolean(key: String) = prefs.getBoolean(key, false)

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * Non-Booleans are stored as strings: 5L is stored as "5", which getLong cannot read. Passing
     * null removes the key.
     */
    fun set(key: String, value: Any?) {
        prefs.edit().apply { if (value is Boolean) putBoolean(key, value) else putString(key, value?.toString()) }.apply()
    }
}
