/*
 * Fetches weather data and submits feedback through a network client, turning each server reply
 * into a success or error result. The public wrappers hand the request functions to safeApiCall;
 * each request function builds a client with argument 2, calls its service and checks the reply
 * code.
 */
package app.repository.datasource

import android.util.Log
import com.cytaria.weather.allpeople.api.QMRetrofitClient
import com.cytaria.weather.allpeople.bean.FeedbackBean
import com.cytaria.weather.allpeople.bean.base.ResultData
import com.cytaria.weather.allpeople.bean.weather.Weather
import com.cytaria.weather.allpeople.util.ToastUtils
import com.cytaria.weather.allpeople.util.safeApiCall
import java.io.IOException

class RemoteDataSource {

    /**
     *  拉取天气
     */
    suspend fun getWeatherInfo(headers: Map<String, Any>, params: Map<String, Any>): ResultData<Weather> {
        // The lambda defers the request so that safeApiCall runs it.
        return safeApiCall(call = { getWeather(headers, params) })
    }
    /**
     *  意见反馈
     */
    suspend fun feedback(bean: FeedbackBean): ResultData<String> {
        return safeApiCall(call = { requestFeedback(bean) })
    }
    /**
     *  意见反馈
     */
    suspend fun requestFeedback(bean: FeedbackBean): ResultData<String> {
        // A new client is built on every call; none is kept between requests.
        val apiService = QMRetrofitClient(2).service
        val response = apiService.getFeedResult(bean)
        // Only a code of exactly 200 counts as success; any other code gives an Error.
        return if (response.code == 200) {
            ResultData.Success(response.data)
        }else{
            // The message is appended with no separator, so a message "timeout" gives "Failed to
            // get feedbacktimeout".
            ResultData.Error(IOException("Failed to get feedback" + response.message))
        }
    }

    /**
     *  拉取天气
     */
    suspend fun getWeather(headers: Map<String, Any>, params: Map<String, Any>): ResultData<Weather> {
        val apiService = QMRetrofitClient(2).service
        val response = apiService.postWeatherInfo(headers, params)
        // The reply code is logged at error level on every request, including successful ones.
        Log.e("天气数据","获取数据"+response.code)
        return if (response.code == 200) {
            ResultData.Success(response.data)
        }else{
            // Unlike the feedback path, a failed weather request also shows the server message as
            // a long toast before returning the error.
            ToastUtils.showLong(response.message)
            ResultData.Error(IOException("Failed to get weather" + response.message))
        }
    }
}
