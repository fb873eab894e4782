/*
 * Declares three suspend Retrofit calls, each resolved against QMRetrofitClient's versioned base
 * URL and answered in a BaseResponse envelope.
 */
package com.cytaria.weather.allpeople.api

import com.cytaria.weather.allpeople.bean.AgreementConfig
import com.cytaria.weather.allpeople.bean.FeedbackBean
import com.cytaria.weather.allpeople.bean.base.BaseResponse
import com.cytaria.weather.allpeople.bean.weather.Weather
import retrofit2.http.*

@JvmSuppressWildcards
interface QMApiService {

    @GET("agreement/config")
    suspend fun getAgreementConfig(): BaseResponse<List<AgreementConfig>>

    @POST("feedback")
    suspend fun getFeedResult(@Body bean: FeedbackBean): BaseResponse<String>

    // The @JvmSuppressWildcards above keeps these Map parameters free of Java wildcards, which
    // Retrofit rejects in parameter types.
    @POST("weather")
    suspend fun postWeatherInfo(@HeaderMap headers: Map<String, Any>, @Body params: Map<String, Any>): BaseResponse<Weather>
}
