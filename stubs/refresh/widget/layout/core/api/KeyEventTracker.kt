// Stand-in for the pull-to-refresh library's interface (not served).
package refresh.widget.layout.core.api

/**
 * Declares only finishRefresh.
 */
interface KeyEventTracker {
    fun finishRefresh()
}
