/*
 * Retrofit callback for a time request that copies a returned datetime into the activity's
 * timeLoseReturned and saves it as AppDataPreferences.lastLoseTime. Failures are only logged.
 */
package com.fenranex.questionorpunish.ui

import android.util.Log
import com.fenranex.questionorpunish.data.local.AppDataPreferences
import com.fenranex.questionorpunish.models.TimeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoseTimeRequestCallback(private val questionsActivity: QuestionsThreeChoicesActivity) :
    Callback<TimeResponse> {

    /**
     * On a network failure, neither the activity field nor the saved lose time changes.
     */
    override fun onFailure(call: Call<TimeResponse>, t: Throwable) {
        Log.d("TAG", "MAA getCurrentTimeRequest onFailure: " + t.message)
    }

    override fun onResponse(call: Call<TimeResponse>, response: Response<TimeResponse>) {
        Log.d("TAG", "MAA timeHttpRequest onResponse: " + response.body()?.datetime)
        // A missing body or datetime (an error status) leaves the stored lose time as it was.
        questionsActivity.timeLoseReturned = response.body()?.datetime ?: return
        Log.d("TAG", "MAA getCurrentTimeRequest onResponse: " + questionsActivity.timeLoseReturned)

        // Saved after the activity field is set, so both hold the same datetime string.
        AppDataPreferences.lastLoseTime = questionsActivity.timeLoseReturned
    }
}
