package com.fenranex.questionorpunish.data.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TimeApi {

    private var retrofit: Retrofit? = null
    /**
     * Retrofit requires the base URL to end with "/" so relative paths resolve under it. The system
     * property timeApiBaseUrl points it at another time server.
     */
    private val baseURL = System.getProperty("timeApiBaseUrl", "http://worldtimeapi.org/api/timezone/")


    /**
     * Builds the Retrofit client on first call and reuses it for this TimeApi instance.
     */
    fun getTimeData(): Retrofit {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }
}
