/*
 * Saves a City's location under "location" as, for example, "39.9,116.4" and returns 1; without a
 * location it saves nothing and returns 0.
 */
package com.cytaria.weather.allpeople.util

object WTCityUtils {

    fun updateLocation(city: WTLocationUtils.City): Int {
        val location = city.location ?: return 0
        WTMmkvUtil.set("location", "${location.latitude},${location.longitude}")
        return 1
    }
}
