/*
 * Subclass of the JPush DActivity whose two overrides only call through to the parent, adding no
 * behavior of its own.
 */
package com.cytaria.weather.allpeople.ui.jpush

import android.content.Intent
import android.os.Bundle

import cn.jpush.android.service.DActivity

class JDActivity: DActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

}
