// Stand-in for an obfuscated library's permission result (not served).
package u7ac8u7229.u9f15u7229u7c3e.u8836u9c45u9f15

/**
 * Holds whether one permission was granted.
 */
class u8836u9c45u9f15(val 鬚鬚鷙貜籲: Boolean)
