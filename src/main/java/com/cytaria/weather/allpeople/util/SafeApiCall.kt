/*
 * Runs call and turns any thrown Exception into ResultData.Error; Throwables that are not
 * Exceptions still propagate.
 */
package com.cytaria.weather.allpeople.util

import com.cytaria.weather.allpeople.bean.base.ResultData

suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> {
    return try {
        call()
    } catch (e: Exception) {
        ResultData.Error(e)
    }
}
