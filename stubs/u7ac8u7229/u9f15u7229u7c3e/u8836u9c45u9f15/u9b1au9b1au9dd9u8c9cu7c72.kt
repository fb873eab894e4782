// Stand-in for an obfuscated library's permission requester (not served): asks the platform through
// a headless fragment and hands the callback one result per permission.
package u7ac8u7229.u9f15u7229u7c3e.u8836u9c45u9f15

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Bundle
import u9f98u9c45u7c72u7cf4u8c9cu9c45.u8836u9c45u9f15.u9f15u8836u9c45u7229u9b1au8836u9b1a.u7c72u8836u9c45u77e1_2

/**
 * Adds a headless fragment with commitNow; the fragment requests the stored permissions in
 * onCreate, then calls the callback once per result and removes itself.
 */
class u9b1au9b1au9dd9u8c9cu7c72(private val activity: Activity) {
    private var permissions = emptyArray<String>()

    fun 貜鬚鷙(vararg permissions: String) = apply { this.permissions = arrayOf(*permissions) }

    fun 糴籲貜鱅鱅竈蠶(callback: u7c72u8836u9c45u77e1_2<u8836u9c45u9f15>) =
        activity.fragmentManager.beginTransaction().add(Request(permissions, callback), null).commitNow()

    class Request(val permissions: Array<String>, val callback: u7c72u8836u9c45u77e1_2<u8836u9c45u9f15>) : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(permissions, 1)
        }

        override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) {
            results.forEach { callback.鱅竈(u8836u9c45u9f15(it == PackageManager.PERMISSION_GRANTED)) }
            fragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
