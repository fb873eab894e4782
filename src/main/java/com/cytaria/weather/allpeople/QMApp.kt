/*
 * Keeps the Application as a static context once onCreate runs; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.cytaria.weather.allpeople

import android.app.Application
import android.content.Context

class QMApp : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
