// Stand-in for an obfuscated library's one-method callback (not served).
package u9f98u9c45u7c72u7cf4u8c9cu9c45.u8836u9c45u9f15.u9f15u8836u9c45u7229u9b1au8836u9b1a

/**
 * Lambdas convert to it as a fun interface.
 */
fun interface u7c72u8836u9c45u77e1_2<in T> {
    fun 鱅竈(value: T)
}
