/*
 * Adds the status-bar height to a view's top padding and switches the bar to dark icons.
 */
package com.cytaria.weather.allpeople.util

import android.app.Activity
import android.view.View

object WTStatusBarUtil {

    fun setPaddingSmart(activity: Activity, view: View) {
        val res = activity.resources
        val height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        // Adds to the current padding, so repeated calls stack: 10 px with a 63 px bar gives 73,
        // then 136.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun darkMode(activity: Activity) {
        // The assignment clears every other system UI flag.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
