/*
 * Builds one Gson-backed Retrofit service per instance, rooted at the resource base URL plus
 * v{type}/.
 */
package com.cytaria.weather.allpeople.api;

import com.cytaria.weather.allpeople.QMApp;
import com.cytaria.weather.allpeople.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QMRetrofitClient {

    private final QMApiService service;

    /** type is the API version: its calls live under v{type}/ on the server. */
    public QMRetrofitClient(int type) {
        // QMApp.context must be set first; for example, type 2 sends "weather" to the resource URL
        // + "v2/weather", so the resource itself must end in "/".
        service = new Retrofit.Builder()
                .baseUrl(QMApp.context.getString(R.string.api_base_url) + "v" + type + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QMApiService.class);
    }

    public QMApiService getService() {
        return service;
    }
}
