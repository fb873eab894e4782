// Stand-in for an obfuscated library's observable value (not served): values set on any thread
// reach the observers on the main thread.
package u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8836u7229u7ac8u7cf4u9b1au7c72u9b1a

import android.os.Handler
import android.os.Looper

/**
 * Delivers each set value on the main looper; nothing is replayed to observers added later.
 */
class u9f98u9dd9<T> {
    private val observers = mutableListOf<(T) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())

    fun 鬚蠶矡糴(value: T) {
        handler.post { observers.forEach { it(value) } }
    }

    fun 蠶籲(observer: (T) -> Unit) {
        observers += observer
    }
}
