// Stand-in for the analytics SDK (not served): records nothing.
package com.umeng.analytics

/**
 * setPageCollectionMode ignores its mode here, unlike the analytics SDK, which applies it.
 */
object MobclickAgent {
    enum class PageMode { AUTO }

    fun setPageCollectionMode(mode: PageMode) {}
}
