/*
 * Passes weather requests, headers and body unchanged, to RemoteDataSource.getWeatherInfo and
 * returns its result.
 */
package app.weather.data.remote.repository

import app.repository.datasource.RemoteDataSource

class WeatherRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>) =
        remoteDataSource.getWeatherInfo(headers, map)
}
