/*
 * Retrofit callback that stores the returned datetime on the activity as timeReturned and then
 * calls differance(). Failures are only logged, so differance() runs only after a response.
 */
package com.fenranex.questionorpunish.ui

import android.util.Log
import com.fenranex.questionorpunish.models.TimeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeRequestCallback(private val questionsActivity: QuestionsThreeChoicesActivity) :
    Callback<TimeResponse> {

    override fun onFailure(call: Call<TimeResponse>, t: Throwable) {
        Log.d("TAG", "MAA getCurrentTimeRequest onFailure: " + t.message)
    }

    override fun onResponse(
        call: Call<TimeResponse>,
        response: Response<TimeResponse>
    ) {
        Log.d("TAG", "MAA timeHttpRequest onResponse: " + response.body()?.datetime)
        // There is no early return here: a missing body or datetime stores the string "null".
        questionsActivity.timeReturned = response.body()?.datetime.toString()
        Log.d("TAG", "MAA getCurrentTimeRequest onResponse: " + questionsActivity.timeReturned)

        // Called after timeReturned is set, so differance() sees this response's value.
        questionsActivity.differance()
    }
}
