/*
 * Keeps four values as strings in the private "user_data" SharedPreferences file. Each value is a
 * property whose getter reads its key with a fallback default and whose setter writes through a
 * small edit helper. init must be called once with a Context before any property is used, because
 * the preferences handle is set only there.
 */
package com.fenranex.questionorpunish.data.local

import android.content.Context
import android.content.SharedPreferences

object AppDataPreferences {

    /**
     * Because this is lateinit, reading or writing any property before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appPreferences: SharedPreferences
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Each pair holds the key first and the default second, so on a fresh file currentQuestionID
     * reads "0".
     */
    private val CurrentQuestionID = "currentQuestionID" to "0"
    private val CurrentChallengeNumber = "currentChallengeNumber" to "1"
    private val CurrentLivesNumber = "currentLivesNumber" to "3"
    private val LastLoseTime= "lastLoseTime" to ""


    fun init(context: Context) {
        appPreferences = context.getSharedPreferences("user_data", MODE)
    }

    //SharedPref methods

    /** SharedPreference extension function, so we won't need to call edit() and apply()
     * ourselves on every SharedPreferences operation.
     */
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        operation(editor)
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no failure.
        editor.apply()
    }

    //Setting up last lose time
    var lastLoseTime : String
        get(){
            // orEmpty turns a null result into an empty string so the property keeps its non-null
            // String type.
            return appPreferences.getString(LastLoseTime.first, LastLoseTime.second).orEmpty()
        }
        set(value) {
            appPreferences.edit { putString(LastLoseTime.first, value) }
        }
    //Setting up question id
    var currentQuestionID : String
        get(){
            return appPreferences.getString(CurrentQuestionID.first, CurrentQuestionID.second).orEmpty()
        }
        set(value) {
            appPreferences.edit { putString(CurrentQuestionID.first, value) }
        }
    //Setting up current challenge number
    var currentChallengeNumber : String
    get(){
    return appPreferences.getString(CurrentChallengeNumber.first, CurrentChallengeNumber.second).orEmpty()
    }
    set(value) {
    appPreferences.edit { putString(CurrentChallengeNumber.first, value) }
    }
    //Setting up current lives number
    var currentLivesNumber : String
    get(){
    return appPreferences.getString(CurrentLivesNumber.first, CurrentLivesNumber.second).orEmpty()
    }
    set(value) {
    appPreferences.edit { putString(CurrentLivesNumber.first, value) }
    }







}
