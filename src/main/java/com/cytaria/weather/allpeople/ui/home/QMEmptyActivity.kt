/*
 * Opens the system Settings screen and finishes itself at once, so this activity never shows a
 * screen of its own.
 */
package com.cytaria.weather.allpeople.ui.home

import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

class QMEmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Settings.ACTION_SETTINGS))
        finish()
    }

}
