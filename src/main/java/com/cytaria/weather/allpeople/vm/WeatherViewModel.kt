/*
 * Requests weather info from the repository inside launch and hands the outcome to resultLiveData
 * through 鬚蠶矡糴. Both returned data and exceptions reach observers through that one field.
 */
package com.cytaria.weather.allpeople.vm

import app.weather.data.remote.repository.WeatherRepository
import com.cytaria.weather.allpeople.bean.base.ResultData
import com.cytaria.weather.allpeople.vm.base.BaseViewModel
import java.io.IOException
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u9f98u9dd9
import u9f15u8836u9c45u7229u9b1au8836u9b1a.u8836u9c45u9f15.u8836u9f47
import u9f15u8836u9c45u7229u9b1au8836u9b1a.u8836u9c45u9f15.糴蠶竈颱癵籲鼕癵簾

class WeatherViewModel(private val weatherRepository: WeatherRepository) : BaseViewModel() {

    /**
     * Typed Any because it carries both successful data and exceptions.
     */
    val resultLiveData = u9f98u9dd9<Any>()



    fun getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>) = launch {
        val result = 糴蠶竈颱癵籲鼕癵簾(u8836u9f47.鬚鬚鷙貜籲()) {
            weatherRepository.getWeatherInfo(headers, map)
        }
        when (result) {
            is ResultData.Success -> {
                // A Success with null data is reported as an IOException, so this branch never
                // passes null to 鬚蠶矡糴.
                if (result.data == null) {
                    resultLiveData.鬚蠶矡糴(IOException("Failed to get data"))
                } else {
                    resultLiveData.鬚蠶矡糴(result.data)
                }
            }
            is ResultData.Error -> {
                resultLiveData.鬚蠶矡糴(result.exception)
            }
        }
    }

}
