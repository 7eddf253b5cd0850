/*
 * Declares one Retrofit GET of the Africa/Cairo path, returning a deferred TimeResponse Call.
 */
package com.fenranex.questionorpunish.data.remote

import com.fenranex.questionorpunish.models.TimeResponse

import retrofit2.Call
import retrofit2.http.GET

interface TimeServices {

    @GET("Africa/Cairo")
    fun getTimeResponseObjects(): Call<TimeResponse>
}
