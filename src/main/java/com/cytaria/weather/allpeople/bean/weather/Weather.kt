/*
 * Weather payload; a field the reply omits stays null, and MainActivity prints it as "null".
 */
package com.cytaria.weather.allpeople.bean.weather

data class Weather(val city: String?, val condition: String?, val temperature: Int?)
