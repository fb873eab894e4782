// Stand-in for androidx AppCompat (an AAR only, which Maven leaves off the class path).
package androidx.appcompat.app

import android.app.Activity

/**
 * A plain Activity here, lacking AppCompat's FragmentActivity base and theme support.
 */
open class AppCompatActivity : Activity()
