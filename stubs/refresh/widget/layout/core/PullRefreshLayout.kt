// Stand-in for the pull-to-refresh library's layout: a pull down starts a refresh and calls
// onRefresh; finishRefresh() ends it.
package refresh.widget.layout.core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import refresh.widget.layout.core.api.KeyEventTracker

/**
 * Refreshes when a touch lifts more than a quarter of the height below its down point;
 * isRefreshing stays true until finishRefresh.
 */
class PullRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KeyEventTracker {
    var isRefreshing = false
    var onRefresh: (() -> Unit)? = null
    private var downY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) downY = event.y
        if (event.action == MotionEvent.ACTION_UP && !isRefreshing && event.y - downY > height / 4) {
            isRefreshing = true
            onRefresh?.invoke()
        }
        return true
    }

    override fun finishRefresh() {
        isRefreshing = false
    }
}
