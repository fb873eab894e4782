/*
 * Turns the last known network-provider fix into a City (state 1 with the Location, or 0 and null)
 * and notifies observers synchronously on the calling thread. Observers receive no argument and
 * read city themselves.
 */
package com.cytaria.weather.allpeople.util

import android.location.Location
import android.location.LocationManager
import java.util.Observable
import java.util.Observer

import com.cytaria.weather.allpeople.QMApp

class WTLocationUtils : Observable() {

    class City(val state: Int?, val location: Location?)

    var city: City? = null

    var observer: Observer? = null
        set(value) {
            field = value
            addObserver(value)
        }

    fun startLocation() {
        val manager = QMApp.context.getSystemService(LocationManager::class.java)
        val location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        city = City(if (location != null) 1 else 0, location)
        // Without setChanged, Observable.notifyObservers does nothing.
        setChanged()
        notifyObservers()
    }

    companion object {
        val instance: WTLocationUtils? = WTLocationUtils()
    }
}
