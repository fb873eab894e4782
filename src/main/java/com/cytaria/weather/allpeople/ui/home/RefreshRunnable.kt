/*
 * Runnable that, when run, calls finishRefresh on the KeyEventTracker it was given.
 */
package com.cytaria.weather.allpeople.ui.home

import refresh.widget.layout.core.api.KeyEventTracker

class RefreshRunnable(private val refreshLayout: KeyEventTracker) : Runnable {
    override fun run() {
        refreshLayout.finishRefresh()
    }
}
