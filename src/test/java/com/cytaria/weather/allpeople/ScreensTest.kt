/*
 * Drives the screens without a server: the splash's decline, agree and already-agreed paths, About
 * us, and the helper activities that open settings, open a browser or take push intents.
 * launchSplash, shared with NetworkJobsTest, sets index 2, which agreeing must pass on to home.
 */
package com.cytaria.weather.allpeople

import android.content.*
import android.content.DialogInterface.*
import android.provider.Settings
import android.view.KeyEvent
import android.view.KeyEvent.*
import android.widget.*
import com.base.common.core.config.agreement.AgreementStore
import com.cytaria.weather.allpeople.ui.MainActivity
import com.cytaria.weather.allpeople.ui.home.*
import com.cytaria.weather.allpeople.ui.jpush.JDActivity
import com.cytaria.weather.allpeople.ui.mine.QMAboutUsActivity
import com.cytaria.weather.allpeople.ui.splash.SplashActivityZs
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog

fun launchSplash() =
    buildActivity(SplashActivityZs::class.java, Intent().putExtra("index", 2)).setup().get()

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun splashDeclineFinishesWithoutHome() {
        val splash = launchSplash()
        click(BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun splashAgreeOpensHomeWithIndexAfterFiveSeconds() {
        val splash = launchSplash()
        click(BUTTON_POSITIVE)
        // Agreeing persists the flag, and a later launch with it set shows no dialog.
        assertTrue(AgreementStore.agreed)
        // After 4.9 s nothing has started, and 0.1 s more starts home, so the delay lies above 4.9
        // s and at most 5 s.
        idle(Duration.ofMillis(4_900))
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(Duration.ofMillis(100))
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The index extra from launchSplash reaches home unchanged.
        assertEquals(2, home.getIntExtra("index", 0))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreedSplashShowsNoDialogConsumesBackAndDestroyOpensNoHome() {
        // Preset before launch, so no dialog appears.
        AgreementStore.agreed = true
        val controller = buildActivity(SplashActivityZs::class.java).setup()
        val splash = controller.get()
        assertNull(getLatestAlertDialog())
        // true means the splash consumes back instead of letting the default handling close it.
        assertTrue(splash.onKeyDown(KEYCODE_BACK, KeyEvent(ACTION_DOWN, KEYCODE_BACK)))
        // Destroyed before five seconds pass; the full wait afterwards must start nothing, so
        // destroying has to stop the pending start.
        controller.destroy()
        idle(Duration.ofSeconds(5))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aboutUsShowsTitleAndVersionAndBackCloses() {
        val about = buildActivity(QMAboutUsActivity::class.java).setup().get()
        assertEquals("关于我们", about.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.findViewById<ImageView>(R.id.iv_back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun helperScreensOpenSettingsOrBrowserOrTakeIntents() {
        // QMEmptyActivity is expected to open system Settings and finish at once.
        val settings = buildActivity(QMEmptyActivity::class.java).setup().get()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(settings).nextStartedActivity.action)
        assertTrue(settings.isFinishing)
        val browser = ComponentName("com.heytap.browser", "com.heytap.browser.Main")
        // Registers a launchable browser activity in the shadow package manager, so
        // QMEmptyQActivity2 has a browser to resolve and start.
        shadowOf(settings.packageManager).addActivityIfNotPresent(browser)
        val launcher = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        shadowOf(settings.packageManager).addIntentFilterForActivity(browser, launcher)
        val opener = buildActivity(QMEmptyQActivity2::class.java).setup().get()
        assertEquals(browser, shadowOf(opener).nextStartedActivity.component)
        assertTrue(opener.isFinishing)
        // newIntent delivers a second Intent to the running JDActivity, which must stay open.
        val push = buildActivity(JDActivity::class.java).setup().newIntent(Intent("push")).get()
        assertFalse(push.isFinishing)
    }
}
