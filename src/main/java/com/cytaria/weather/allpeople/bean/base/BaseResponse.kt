/*
 * Envelope of every reply: status code, message and nullable payload.
 */
package com.cytaria.weather.allpeople.bean.base

data class BaseResponse<T>(val code: Int, val message: String?, val data: T?)
