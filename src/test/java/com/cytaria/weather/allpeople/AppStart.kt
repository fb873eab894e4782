/*
 * Holds helpers for the Robolectric tests, plus a start-up run. The run follows the launcher
 * intent, agrees, lets five simulated seconds pass, then opens the home screen from the splash's
 * intent and prints it once the weather arrives.
 */
package com.cytaria.weather.allpeople

import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.widget.TextView
import com.cytaria.weather.allpeople.ui.MainActivity
import com.cytaria.weather.allpeople.ui.splash.SplashActivityZs
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import server.ApiServer

/**
 * Reads the same resource QMRetrofitClient builds on, so the server listens where the app sends
 * requests.
 */
val baseUrl: String get() = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)

fun startServer() = ApiServer.start(baseUrl)

/**
 * Zero runs only the tasks due now; a duration also advances the simulated clock and runs the
 * delayed posts within it.
 */
fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

/** Runs the main looper until [condition] holds: network replies arrive from other threads. */
fun waitFor(condition: () -> Boolean) {
    // Makes up to 500 checks 20 ms apart, about 10 s, idling between them so results posted back
    // to the main thread are delivered.
    repeat(500) { if (condition()) return else Thread.sleep(20).also { idle() } }
    throw AssertionError("timed out")
}

fun click(button: Int) {
    getLatestAlertDialog().getButton(button).performClick()
    idle()
}

/** The start: launches the app as the launcher does, agrees, waits out the splash, prints the home screen. */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivityZs::class.java, launch).setup().get()
        click(BUTTON_POSITIVE)
        idle(Duration.ofSeconds(5))
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val weather = home.findViewById<TextView>(R.id.tv_weather)
        waitFor { weather.text.isNotEmpty() }
        println("Home screen: ${weather.text} | ${home.findViewById<TextView>(R.id.tv_about).text}")
        // ApiServer.start returns early while a server is set, so stopping lets the next start
        // bind afresh.
        ApiServer.stop()
    }
}
