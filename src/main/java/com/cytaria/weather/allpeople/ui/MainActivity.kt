/*
 * Shows the default city's weather and reloads it on pull. QMBaseActivity runs initView before
 * initData, so initView subscribes to the view model's result before the first request goes out.
 * Each reply, whether weather or an exception, sets the text and posts a RefreshRunnable. initData
 * and every pull send the same request with empty headers.
 */
package com.cytaria.weather.allpeople.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import app.repository.datasource.RemoteDataSource
import app.weather.data.remote.repository.WeatherRepository
import com.cytaria.weather.allpeople.R
import com.cytaria.weather.allpeople.bean.weather.Weather
import com.cytaria.weather.allpeople.ui.base.QMBaseActivity
import com.cytaria.weather.allpeople.ui.home.RefreshRunnable
import com.cytaria.weather.allpeople.ui.mine.QMAboutUsActivity
import com.cytaria.weather.allpeople.vm.WeatherViewModel
import refresh.widget.layout.core.PullRefreshLayout

class MainActivity : QMBaseActivity() {

    private val viewModel = WeatherViewModel(WeatherRepository(RemoteDataSource()))

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        val refreshLayout = findViewById<PullRefreshLayout>(R.id.refresh_layout)
        val tvWeather = findViewById<TextView>(R.id.tv_weather)
        viewModel.resultLiveData.蠶籲 {
            // For example, Weather("北京", "晴", 3) shows "北京 晴 3℃"; any other value is cast to
            // Exception, so a value that is neither would throw ClassCastException.
            tvWeather.text = if (it is Weather) "${it.city} ${it.condition} ${it.temperature}℃" else (it as Exception).message
            // Posted after every reply, errors included; the pull test expects the layout to stop
            // refreshing once it has run.
            refreshLayout.post(RefreshRunnable(refreshLayout))
        }
        refreshLayout.onRefresh = { initData() }
        findViewById<TextView>(R.id.tv_about).setOnClickListener {
            startActivity(Intent(this, QMAboutUsActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.getWeatherInfo(emptyMap(), mapOf("city" to getString(R.string.default_city)))
    }
}
