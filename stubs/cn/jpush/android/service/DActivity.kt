// Stand-in for the push SDK's activity (not served): a plain Activity.
package cn.jpush.android.service

import android.app.Activity

/**
 * A plain Activity with no added behaviour.
 */
open class DActivity : Activity()
