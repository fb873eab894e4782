/*
 * Runs the app's network paths against the local ApiServer: home weather, pull refresh and the
 * About link, an unknown city's error, feedback replies by server code and with the server down,
 * and agreement URLs stored by the splash and later listed.
 */
package com.cytaria.weather.allpeople

import android.view.MotionEvent.*
import android.widget.TextView
import app.repository.datasource.RemoteDataSource
import app.weather.data.remote.repository.WeatherRepository
import com.cytaria.weather.allpeople.bean.FeedbackBean
import com.cytaria.weather.allpeople.bean.base.ResultData
import com.cytaria.weather.allpeople.ui.MainActivity
import com.cytaria.weather.allpeople.ui.mine.QMAboutUsActivity
import com.cytaria.weather.allpeople.util.WTMmkvUtil.getString
import com.cytaria.weather.allpeople.vm.WeatherViewModel
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import refresh.widget.layout.core.PullRefreshLayout
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {

    @Test
    fun homeShowsWeatherReloadsOnPullAndOpensAboutUs() {
        startServer()
        // Setup runs onCreate, whose initData already sends the first weather request.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val weather = home.findViewById<TextView>(R.id.tv_weather)
        waitFor { weather.text.isNotEmpty() }
        assertEquals("北京 晴 3℃", weather.text.toString())
        val layout = home.findViewById<PullRefreshLayout>(R.id.refresh_layout)
        // obtain takes down time, event time, action, x, y and meta state; a down at y 10 followed
        // by an up at 600 is a 590 px downward pull.
        layout.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 10f, 10f, 0))
        layout.dispatchTouchEvent(obtain(0, 0, ACTION_UP, 10f, 600f, 0))
        // True at once: onRefresh has run initData, and the flag stays set until finishRefresh.
        assertTrue(layout.isRefreshing)
        waitFor { !layout.isRefreshing }
        home.findViewById<TextView>(R.id.tv_about).performClick()
        assertEquals(QMAboutUsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun unknownCityGivesIOExceptionAndToast() {
        startServer()
        val viewModel = WeatherViewModel(WeatherRepository(RemoteDataSource()))
        var result: Any? = null
        viewModel.resultLiveData.蠶籲 { result = it }
        // The server has no such city and answers code 404 with "没有火星的天气"; the test expects that
        // to arrive as an IOException and as the latest toast.
        viewModel.getWeatherInfo(emptyMap(), mapOf("city" to "火星"))
        waitFor { result != null }
        assertTrue(result is IOException)
        assertEquals("没有火星的天气", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackFollowsTheServersCode() = runBlocking {
        startServer()
        val source = RemoteDataSource()
        // The server counts feedback since it started, so only the reply's prefix is fixed.
        assertTrue((source.feedback(FeedbackBean("准", "qq")) as ResultData.Success).data!!.startsWith("已收到第"))
        // Blank content makes the server answer code 400 with "反馈为空"; only the end of the message
        // is checked.
        assertTrue((source.feedback(FeedbackBean("", "qq")) as ResultData.Error).exception.message!!.endsWith("反馈为空"))
        ApiServer.stop()
        // With the server gone, the call fails to connect and still comes back as an Error instead
        // of throwing.
        assertTrue(source.feedback(FeedbackBean("准", "qq")) is ResultData.Error)
    }

    @Test
    fun splashStoresAgreementUrlsAndShowsThem() {
        startServer()
        launchSplash()
        waitFor { getString("detailed_list_agreement") != null }
        val url = "${baseUrl}agreement/"
        val keys = listOf("privacy", "user", "sdk_list", "detailed_list").map { getString(it + "_agreement") }
        // The server sends types 1, 2, 3, 7 and 8; the test expects privacy, user, sdk_list and
        // detailed_list to hold pages 1, 2, 7 and 8, and page 3 to be stored nowhere.
        assertEquals(listOf(1, 2, 7, 8).map { "$url$it.html" }, keys)
        assertFalse(QMApp.context.getSharedPreferences("mmkv", 0).all.containsValue("${url}3.html"))
        // A second splash reads the stored URLs into its agreement dialog.
        launchSplash()
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message
        assertTrue(message.contains("${url}1.html") && message.contains("${url}2.html"))
    }
}
