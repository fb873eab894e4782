/*
 * Posts a long toast to the main looper, so any thread may call showLong; it uses the application
 * context.
 */
package com.cytaria.weather.allpeople.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.cytaria.weather.allpeople.QMApp

object ToastUtils {

    fun showLong(message: String?) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(QMApp.context, message, Toast.LENGTH_LONG).show()
        }
    }
}
