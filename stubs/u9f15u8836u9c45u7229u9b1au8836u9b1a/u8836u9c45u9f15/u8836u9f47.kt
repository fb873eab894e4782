// Stand-in for an obfuscated coroutine library (not served): hands on to kotlinx.coroutines.
package u9f15u8836u9c45u7229u9b1au8836u9b1a.u8836u9c45u9f15

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*

object u8836u9f47 {
    // Returns Dispatchers.IO; the top-level function wraps withContext.
    fun 鬚鬚鷙貜籲() = Dispatchers.IO
}

suspend fun <T> 糴蠶竈颱癵籲鼕癵簾(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
