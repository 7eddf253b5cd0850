/*
 * Runs a three-choice quiz with up to three lives, and persists the question index, the challenge
 * number and the life count as strings through AppDataPreferences, so a relaunch resumes where the
 * user left off. onCreate reads that state, binds the views, shows the current question from
 * QuestionsBank and wires the answer views. After that, the confirm button alternates between
 * judging the selection and moving to the next question. A wrong answer costs a life, and at zero
 * lives the answers are hidden and a dialog offers a rewarded ad that grants one life once the
 * reward is reported. When lives are not full and a network is available, a time request is sent,
 * and differance refills all lives when two hours or more separate the stored last-loss time from
 * timeReturned.
 */
package com.fenranex.questionorpunish.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.fenranex.questionorpunish.R
import com.fenranex.questionorpunish.data.local.AppDataPreferences
import com.fenranex.questionorpunish.data.local.QuestionsBank
import com.fenranex.questionorpunish.data.remote.TimeApi
import com.fenranex.questionorpunish.data.remote.TimeServices
import com.fenranex.questionorpunish.models.QAndThreeA

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lives, question index and challenge number are kept both in fields and in preferences. Every
 * change to the life count is written back at once, while question progress is written only in
 * questionsSetUp.
 */
class QuestionsThreeChoicesActivity : AppCompatActivity() {
    /**
     * Holds the text of the tapped choice, which is compared by value with trueAnswer. It is
     * cleared after every judged confirm, so a second confirm without a new tap reports that
     * nothing is selected.
     */
    private var selectedAnswer: String = ""
    /**
     * Ranges over 0 to 3, the only values livesCalculate and addNewLife act on. setup overwrites
     * it with the stored count.
     */
    private var currentLivesNumber: Int = 3
    /**
     * Holds the result of the last comparison in checkCorrectAnswer.
     */
    private var isTrueAnswer = false
    /**
     * Tapping it opens the earn-life dialog unless lives are full.
     */
    private lateinit var livesLayout: LinearLayoutCompat
    /**
     * Earn-life dialog. Each showEarnLifeDialog call replaces it with a new instance, and it stays
     * uninitialized until the first call, which is why printDifference wraps its dismiss in a try.
     */
    private lateinit var dialog: Dialog
    /**
     * Short notice shown after a life is added or all lives are refilled.
     */
    private lateinit var dialog1: Dialog
    private lateinit var live1: ImageView
    private lateinit var live2: ImageView
    private lateinit var live3: ImageView
    /**
     * Bound from the main layout in declareViews; bannerAds loads into it.
     */
    lateinit var mAdView: AdView
    /**
     * Bound from the earn-life dialog's layout, so bannerAdsPopUp may run only after
     * showEarnLifeDialog has inflated that layout.
     */
    lateinit var mAdViewPopUp: AdView
    lateinit var mAdViewLarge: AdView

    /**
     * circularProgress, titleText and showRewardedAds belong to the earn-life dialog and are
     * assigned only in showEarnLifeDialog. The showRewardedAds method reads them, so it depends on
     * that dialog having been built.
     */
    private lateinit var circularProgress: ProgressBar
    private lateinit var titleText: TextView

    /**
     * Correct choice text of the question on screen, set by questionsSetUp.
     */
    private var trueAnswer: String = ""
    /**
     * True between a correct answer and the next confirm tap. While it is true, the confirm button
     * advances instead of judging.
     */
    private var answerConfirmed = false
    private lateinit var challengeNumber: TextView
    private lateinit var answer1: TextView
    private lateinit var answer2: TextView
    private lateinit var answer3: TextView
    private lateinit var confirmAnswer: TextView
    private lateinit var questionText: TextView
    private lateinit var moreApps: TextView
    private lateinit var showRewardedAds: TextView
    /**
     * Index into questionsList, stored as a string. It wraps to 0 in questionsSetUp when it equals
     * the list size.
     */
    private var currentQuestionId = 0
    /**
     * Set to 1, 2 or 3 by the tapped choice, and picks which view gets the correct or wrong
     * background; it is 0 until the first tap.
     */
    private var selectedAnswerId = 0

    // Questions Manager
    private val questionsBank: QuestionsBank = QuestionsBank()

    // Questions and answers saved in this arraylist
    private lateinit var questionsList: ArrayList<QAndThreeA>

    /**
     * The number shown to the user. Unlike currentQuestionId it keeps growing past the list size:
     * with 40 questions, after 40 correct answers the index wraps to 0 and the first question
     * returns labelled 41.
     */
    private var currentChallengeNumber = 1

    /**
     * Loaded rewarded ad. It is null before loading finishes, after a failed load, and after the
     * ad has been shown or has failed to show.
     */
    private var mRewardedAd: RewardedAd? = null
    private var TAG = "MainActivity"

    // Time API
    var timeLoseReturned: String = ""
    /**
     * differance reads it as the current time in the yyyy-MM-dd'T'HH:mm:ss form; nothing in this
     * class assigns it.
     */
    var timeReturned: String = ""
    /**
     * Both dates are assigned in differance and stay uninitialized until a parse succeeds there.
     */
    lateinit var lastDate: Date
    lateinit var currentDate: Date
    /**
     * Request for the rewarded ad, rebuilt on each showEarnLifeDialog call.
     */
    private lateinit var adRequest: AdRequest

    /**
     * The order matters. setup binds the views and loads the list that questionsSetUp and
     * answersToggle use, and bannerAds and bannerAdsLarge load into ad views that setup has bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions_three_choices)
        setup()
        questionsSetUp()
        answersToggle()


        MobileAds.initialize(this) {}

        bannerAds()

        bannerAdsLarge()
    }

    /**
     * Reads the persisted state, so AppDataPreferences.init must run first. A stored value that is
     * not a decimal integer makes toInt throw NumberFormatException.
     */
    private fun setup() {
        AppDataPreferences.init(this)

        currentQuestionId = AppDataPreferences.currentQuestionID.toInt()
        currentLivesNumber = AppDataPreferences.currentLivesNumber.toInt()
        currentChallengeNumber = AppDataPreferences.currentChallengeNumber.toInt()

        // The views must be bound before livesCalculate touches them.
        declareViews()

        // With zero stored lives, this call already hides the answers and opens the earn-life
        // dialog during onCreate.
        livesCalculate()

        questionsList = questionsBank.questionsAndThreeAnswers()

        // The time check runs only when lives are short, since full lives have nothing to refill.
        // It compares the stored string, which setup has just copied into currentLivesNumber.
        if (checkConnectivity() && AppDataPreferences.currentLivesNumber != "3") {
            getCurrentTimeRequest()
        }

        // Judging and advancing both go through this one button, and checkCorrectAnswer picks the
        // phase.
        confirmAnswer.setOnClickListener {
            checkCorrectAnswer()
        }

        moreApps.setOnClickListener {
            // Any exception while launching the view intent, such as no app able to open the link,
            // is caught and reported with a toast.
            try {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                        this,
                        " غذرا حدث خطا نعمل علي اصلاحه فى اقرب وقت :)",
                        Toast.LENGTH_LONG
                ).show()
            }
        }


        livesLayout.setOnClickListener {
            // With full lives there is nothing to earn, so the tap is ignored.
            if (currentLivesNumber != 3) {
                showEarnLifeDialog()
                clickSound()
            }
        }
    }

    /**
     * Diagnostic pass over the list. For each question with a non-empty trueAnswer, it logs the
     * question text when trueAnswer equals none of the three choices, and logs done otherwise.
     * Questions with an empty trueAnswer are skipped without a log.
     */
    private fun ifsAllQuestionsReady() {
        (0 until questionsList.size).forEach { i ->
            if (questionsList[i].trueAnswer != "") {
                if (questionsList[i].trueAnswer != questionsList[i].choice1 && questionsList[i].trueAnswer != questionsList[i].choice2 && questionsList[i].trueAnswer != questionsList[i].choice3) {
                    Log.d(TAG, "onCreate: $i +${questionsList[i].question}")
                } else {
                    Log.d(TAG, "onCreate: done $i")
                }
            }
        }
    }

    /**
     * Grants one life. With 0, 1 or 2 lives it increments the count, stores it and colours the
     * next heart; livesCalculate then re-enables the controls and defaultLayoutViews clears old
     * highlights. For example, at 0 lives the count becomes 1, live1 turns red and the answers
     * reappear.
     */
    private fun addNewLife() {
        when (currentLivesNumber) {
            0 -> {
                currentLivesNumber += 1
                AppDataPreferences.currentLivesNumber = currentLivesNumber.toString()
                live1.setImageResource(R.drawable.heart_red)
            }
            1 -> {
                currentLivesNumber += 1
                AppDataPreferences.currentLivesNumber = currentLivesNumber.toString()
                live2.setImageResource(R.drawable.heart_red)
            }
            2 -> {
                currentLivesNumber += 1
                AppDataPreferences.currentLivesNumber = currentLivesNumber.toString()
                live3.setImageResource(R.drawable.heart_red)
            }
            // Lives are already full: it shows a toast at the top, re-shows the answers and
            // returns early, which skips livesCalculate and the layout reset.
            3 -> {
                Toast.makeText(
                        this,
                        "محاولاتك الثلاثة كاملة",
                        Toast.LENGTH_SHORT
                ).apply {
                    this.setGravity(Gravity.TOP, 0, 0)
                    this.show()
                    answer1.visibility = View.VISIBLE
                    answer2.visibility = View.VISIBLE
                    answer3.visibility = View.VISIBLE
                    confirmAnswer.setBackgroundResource(R.drawable.next_bg)
                }
                return
            }
        }
        livesCalculate()
        defaultLayoutViews()
    }

    /**
     * Resets all three answers to the unselected background with black text, and restores the
     * confirm button's default background and label. Used before a new question and after a life
     * is added.
     */
    private fun defaultLayoutViews() {
        answer1.setBackgroundResource(R.drawable.unselected_answers_bg)
        answer1.setTextColor(
                resources.getColor(
                        R.color.black,
                        theme.resources.newTheme()
                )
        )

        answer2.setBackgroundResource(R.drawable.unselected_answers_bg)
        answer2.setTextColor(
                resources.getColor(
                        R.color.black,
                        theme.resources.newTheme()
                )
        )

        answer3.setBackgroundResource(R.drawable.unselected_answers_bg)
        answer3.setTextColor(
                resources.getColor(
                        R.color.black,
                        theme.resources.newTheme()
                )
        )

        confirmAnswer.setBackgroundResource(R.drawable.next_bg)
        confirmAnswer.text = "تأكيد الأختيار"

    }

    /**
     * Puts question currentQuestionId on screen and stores the index and challenge number, which
     * makes this the point where progress from checkCorrectAnswer is saved.
     */
    private fun questionsSetUp() {
        // After the last question the index equals the list size and wraps to 0; otherwise both
        // branches do the same work. For example, with 40 questions, index 40 becomes 0.
        if (questionsList.size == currentQuestionId) {
            currentQuestionId = 0
            questionText.text = questionsList[currentQuestionId].question
            answer1.text = questionsList[currentQuestionId].choice1
            answer2.text = questionsList[currentQuestionId].choice2
            answer3.text = questionsList[currentQuestionId].choice3
            trueAnswer = questionsList[currentQuestionId].trueAnswer
            challengeNumber.text = "السؤال رقم : $currentChallengeNumber"
            AppDataPreferences.currentQuestionID = "$currentQuestionId"

            AppDataPreferences.currentChallengeNumber = currentChallengeNumber.toString()
            Log.d("TAG", "MAA onCreate:" + questionsList.size)
        } else {
            questionText.text = questionsList[currentQuestionId].question
            answer1.text = questionsList[currentQuestionId].choice1
            answer2.text = questionsList[currentQuestionId].choice2
            answer3.text = questionsList[currentQuestionId].choice3
            trueAnswer = questionsList[currentQuestionId].trueAnswer
            challengeNumber.text = "السؤال رقم : $currentChallengeNumber"
            AppDataPreferences.currentQuestionID = currentQuestionId.toString()

            AppDataPreferences.currentChallengeNumber = currentChallengeNumber.toString()
            Log.d("TAG", "MAA onCreate:" + questionsList.size)
        }
    }

    /**
     * Wires each answer view to record itself as the selection, highlight itself in white on the
     * selected background and reset the other two, so at most one choice is highlighted. A tap
     * also restores the confirm button's default look, which clears a wrong-answer state.
     */
    private fun answersToggle() {
        answer1.setOnClickListener {
            clickSound()
            selectedAnswerId = 1
            selectedAnswer = answer1.text.toString()
            answer1.setBackgroundResource(R.drawable.selected_answers_bg)
            answer1.setTextColor(Color.WHITE)
            confirmAnswer.setBackgroundResource(R.drawable.next_bg)
            confirmAnswer.text = "تأكيد الأختيار"

            answer2.setBackgroundResource(R.drawable.unselected_answers_bg)
            answer2.setTextColor(
                    resources.getColor(
                            R.color.black,
                            theme.resources.newTheme()
                    )
            )

            answer3.setBackgroundResource(R.drawable.unselected_answers_bg)
            answer3.setTextColor(
                    resources.getColor(
                            R.color.black,
                            theme.resources.newTheme()
                    )
            )


            Log.d("TAG", "MAA onCreate:" + selectedAnswer)
        }

        answer2.setOnClickListener {
            clickSound()
            selectedAnswerId = 2
            selectedAnswer = answer2.text.toString()
            answer2.setBackgroundResource(R.drawable.selected_answers_bg)
            answer2.setTextColor(Color.WHITE)

            confirmAnswer.setBackgroundResource(R.drawable.next_bg)

            confirmAnswer.text = "تأكيد الأختيار"

            answer1.setBackgroundResource(R.drawable.unselected_answers_bg)
            answer1.setTextColor(
                    resources.getColor(
                            R.color.black,
                            theme.resources.newTheme()
                    )
            )

            answer3.setBackgroundResource(R.drawable.unselected_answers_bg)
            answer3.setTextColor(
                    resources.getColor(
                            R.color.black,
                            theme.resources.newTheme()
                    )
            )

            Log.d("TAG", "MAA onCreate:" + selectedAnswer)
        }

        answer3.setOnClickListener {
            clickSound()
            selectedAnswerId = 3
            selectedAnswer = answer3.text.toString()
            answer3.setBackgroundResource(R.drawable.selected_answers_bg)
            answer3.setTextColor(Color.WHITE)
            confirmAnswer.setBackgroundResource(R.drawable.next_bg)
            confirmAnswer.text = "تأكيد الأختيار"


            answer1.setBackgroundResource(R.drawable.unselected_answers_bg)
            answer1.setTextColor(
                    resources.getColor(
                            R.color.black,
                            theme.resources.newTheme()
                    )
            )

            answer2.setBackgroundResource(R.drawable.unselected_answers_bg)
            answer2.setTextColor(
                    resources.getColor(
                            R.color.black,
                            theme.resources.newTheme()
                    )
            )

            Log.d("TAG", "MAA onCreate:" + selectedAnswer)
        }
    }

    /**
     * Two-phase handler for the confirm button. After a correct answer, answerConfirmed is true
     * and the next tap shows the next question; otherwise the tap judges the current selection.
     */
    private fun checkCorrectAnswer() {
        if (answerConfirmed) {
            // currentQuestionId was already incremented on the correct answer, so this shows the
            // next question and stores the new index.
            questionsSetUp()
            defaultLayoutViews()
            answer1.isClickable = true
            answer2.isClickable = true
            answer3.isClickable = true
            answerConfirmed = false
            clickSound()
        } else {

            // Compares texts, not positions, so the correct answer is found whichever slot holds
            // it.
            isTrueAnswer = selectedAnswer == trueAnswer

            if (isTrueAnswer) {
                trueAnswerSound()
                confirmAnswer.setBackgroundResource(R.drawable.correct_answer_bg)
                confirmAnswer.text = "أحسنت , التالي >>"
                // The counters change only in memory here. They reach preferences when the next
                // tap runs questionsSetUp, so leaving the screen now resumes on the same question.
                currentQuestionId++
                currentChallengeNumber++
                answerConfirmed = true
                // The choices are locked until the next tap, so the judged answer cannot change.
                answer1.isClickable = false
                answer2.isClickable = false
                answer3.isClickable = false
                when (selectedAnswerId) {
                    1 -> {
                        answer1.setBackgroundResource(R.drawable.correct_selected_answers_bg)
                    }
                    2 -> {
                        answer2.setBackgroundResource(R.drawable.correct_selected_answers_bg)
                    }
                    3 -> {
                        answer3.setBackgroundResource(R.drawable.correct_selected_answers_bg)
                    }

                }
                selectedAnswer = ""
            } else {
                // With no selection, no life is taken and only a toast is shown.
                if (selectedAnswer == "") {
                    Toast.makeText(
                            this,
                            "لم يتم تحدد أختيار",
                            Toast.LENGTH_SHORT
                    ).show()
                } else {
                    wrongAnswerSound()
                    confirmAnswer.setBackgroundResource(R.drawable.wrong_answer_bg)

                    when (selectedAnswerId) {
                        1 -> {
                            answer1.setBackgroundResource(R.drawable.wrong_selected_answers_bg)
                        }
                        2 -> {
                            answer2.setBackgroundResource(R.drawable.wrong_selected_answers_bg)
                        }
                        3 -> {
                            answer3.setBackgroundResource(R.drawable.wrong_selected_answers_bg)
                        }

                    }
                    // The wrong choice keeps its red background and the choices stay enabled, so
                    // the user can retry the same question while lives remain.
                    currentLivesNumber -= 1
                    AppDataPreferences.currentLivesNumber = currentLivesNumber.toString()

                    // At 0 this hides the answers and opens the earn-life dialog.
                    livesCalculate()

                    // At 0 lives the out-of-lives text that livesCalculate set stays.
                    if (currentLivesNumber > 0) confirmAnswer.text = "اخطأت! حاول الأختيار مرة اخرى"
                    selectedAnswer = ""

                    // Offline, no time request is sent for this loss.
                    if (checkConnectivity() && AppDataPreferences.currentLivesNumber != "3") {
                        getCurrentLoseTimeRequest()
                    }
                }
            }
        }
    }

    /**
     * Maps the life count to the heart icons and the answer controls. With 1 to 3 lives it shows
     * that many red hearts and enables and shows the choices; at 0 it disables and hides them,
     * sets the out-of-lives label and opens the earn-life dialog. Any other count leaves the views
     * unchanged.
     */
    private fun livesCalculate() {
        when (currentLivesNumber) {
            0 -> {
                live1.setImageResource(R.drawable.add_heart)
                live2.setImageResource(R.drawable.add_heart)
                live3.setImageResource(R.drawable.add_heart)

                confirmAnswer.isClickable = false
                answer1.isClickable = false
                answer2.isClickable = false
                answer3.isClickable = false

                answer1.visibility = View.GONE
                answer2.visibility = View.GONE
                answer3.visibility = View.GONE


                confirmAnswer.text = "لا يوجد لديك محاولات كافية"

                // A new dialog is created every time the count is 0 here, including on launch with
                // zero stored lives.
                showEarnLifeDialog()
            }
            1 -> {
                live1.setImageResource(R.drawable.heart_red)
                live2.setImageResource(R.drawable.add_heart)
                live3.setImageResource(R.drawable.add_heart)

                confirmAnswer.isClickable = true
                answer1.isClickable = true
                answer2.isClickable = true
                answer3.isClickable = true

                answer1.visibility = View.VISIBLE
                answer2.visibility = View.VISIBLE
                answer3.visibility = View.VISIBLE

                confirmAnswer.text = "تأكيد الأختيار"
            }
            2 -> {
                live1.setImageResource(R.drawable.heart_red)
                live2.setImageResource(R.drawable.heart_red)
                live3.setImageResource(R.drawable.add_heart)

                confirmAnswer.isClickable = true
                answer1.isClickable = true
                answer2.isClickable = true
                answer3.isClickable = true

                answer1.visibility = View.VISIBLE
                answer2.visibility = View.VISIBLE
                answer3.visibility = View.VISIBLE

                confirmAnswer.text = "تأكيد الأختيار"


            }
            3 -> {
                live1.setImageResource(R.drawable.heart_red)
                live2.setImageResource(R.drawable.heart_red)
                live3.setImageResource(R.drawable.heart_red)

                confirmAnswer.isClickable = true
                answer1.isClickable = true
                answer2.isClickable = true
                answer3.isClickable = true

                answer1.visibility = View.VISIBLE
                answer2.visibility = View.VISIBLE
                answer3.visibility = View.VISIBLE

                confirmAnswer.text = "تأكيد الأختيار"

            }
        }
    }

    /**
     * Loads a banner into the layout's mAdView and keeps it filled. When an ad closes or a load
     * fails, the listener starts another load right away with the request built here.
     */
    private fun bannerAds() {

        val adView = AdView(this)
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"

        val adRequest = AdRequest.Builder().build()

        mAdView.loadAd(adRequest)

        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

                mAdView.loadAd(adRequest)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

                // Code to be executed when an ad request fails.
                mAdView.loadAd(adRequest)
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    /**
     * Same flow as bannerAds, for mAdViewLarge.
     */
    private fun bannerAdsLarge() {

        val adView = AdView(this)
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        adView.adUnitId = "YOUR_LARGE_BANNER_AD_UNIT_ID"

        val adRequest = AdRequest.Builder().build()

        mAdViewLarge.loadAd(adRequest)

        mAdViewLarge.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

                mAdViewLarge.loadAd(adRequest)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

                // Code to be executed when an ad request fails.
                mAdViewLarge.loadAd(adRequest)
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    /**
     * Same flow as bannerAds, for the banner inside the earn-life dialog. mAdViewPopUp must
     * already be bound, which showEarnLifeDialog does just before calling this.
     */
    private fun bannerAdsPopUp() {

        val adView = AdView(this)
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = "YOUR_POPUP_BANNER_AD_UNIT_ID"

        val adRequest = AdRequest.Builder().build()

        mAdViewPopUp.loadAd(adRequest)

        mAdViewPopUp.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

                mAdViewPopUp.loadAd(adRequest)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

                // Code to be executed when an ad request fails.
                mAdViewPopUp.loadAd(adRequest)
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    private fun showRewardedAds() {
        // Nothing is shown when the load started by showEarnLifeDialog has not finished or has
        // failed; the button then offers another try.
        if (mRewardedAd != null) {
            // Set by the reward listener passed to show and read when the ad is dismissed. An ad
            // closed before the reward leaves it false and grants nothing.
            var rewardEarned = false
            mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Called when ad showed the full screen content.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdClicked() {
                    // Called when ad is clicked.
                    Log.d(TAG, "Ad was clicked.")
                }

                // The life is granted here, on dismissal of the ad, only if the listener passed to
                // show reported the reward.
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    if (rewardEarned) {
                        addNewLife()
                        // Dismisses the dialog currently held in the field, which is the last one
                        // showEarnLifeDialog created.
                        dialog.dismiss()
                        showNewLifeAddedDialog()
                    }
                    // Cleared so the next tap takes the not-ready branch until showEarnLifeDialog
                    // loads another ad.
                    mRewardedAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    mRewardedAd = null
                }
            }
            // The lambda is the reward listener. It only sets the flag; the life is added later,
            // on dismissal.
            mRewardedAd?.show(this) { rewardEarned = true }

        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            // Let the user try again once the load has finished.
            circularProgress.visibility = View.GONE
            showRewardedAds.text = "محاولة مرة اخرى"
            showRewardedAds.isClickable = true
        }

    }

    /**
     * Only logs; the life itself is granted in the dismissal callback inside showRewardedAds.
     */
    private fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d(TAG, "User earned the reward.")
    }

    /**
     * Builds and shows the earn-life dialog. It binds the dialog views to their fields, starts
     * loading a rewarded ad and attaches the watch button's handler after a delay. Touches outside
     * do not close it.
     */
    private fun showEarnLifeDialog() {
        val inflater = LayoutInflater.from(this)
        val popUpView = inflater.inflate(R.layout.show_ads_pop_up, null)

        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(popUpView)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)

        val closeDialog = popUpView.findViewById<TextView>(R.id.closeDialog)

        circularProgress =
            popUpView.findViewById<ProgressBar>(R.id.CircularProgressIndicator)

        showRewardedAds = popUpView.findViewById(R.id.showRewardedAds)

        titleText = popUpView.findViewById(R.id.titleText)

        val textHint = popUpView.findViewById<TextView>(R.id.textHint)

        mAdViewPopUp = popUpView.findViewById(R.id.adViewPopUp)

        circularProgress.visibility = View.GONE
        textHint.visibility = View.GONE
        showRewardedAds.visibility = View.VISIBLE

        // Each call builds a fresh request and starts a fresh load, and mRewardedAd is replaced
        // when that load completes.
        adRequest = AdRequest.Builder().build()

        val mAdid = "YOUR_REWARDED_AD_UNIT_ID"

        RewardedAd.load(
            this@QuestionsThreeChoicesActivity,
            mAdid, adRequest,
            object : RewardedAdLoadCallback() {
                // On failure the watch button is hidden and the title asks the user to connect,
                // which leaves only the close button.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    titleText.text = "اتصل بالأنترنت حتي نتمكن من حساب عدد محاولاتك ثم حاول مرة اخرى"
                    showRewardedAds.visibility = View.GONE
                    showRewardedAds.isClickable = true
                    circularProgress.visibility = View.GONE
                    mRewardedAd = null
                }
                // Only stores the ad; it is shown when the user taps the watch button.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mRewardedAd = rewardedAd
                }
            })

        // The click listener is attached after 2000 ms, so taps during the first two seconds do
        // nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            showRewardedAds.setOnClickListener {
                clickSound()
                // Online, it shows the loading state and calls showRewardedAds, which either plays
                // the ad or restores a retry button. Offline, only the labels change and the ad is
                // not touched.
                if (checkConnectivity()) {
                    circularProgress.visibility = View.VISIBLE
                    showRewardedAds.text = "جارى التحميل ..."
                    showRewardedAds.isClickable = false
                    textHint.visibility = View.VISIBLE
                    showRewardedAds()
                } else {
                    circularProgress.visibility = View.GONE
                    titleText.text = "لا يوجد اتصال بالأنترنت"
                    showRewardedAds.text = "محاولة مرة اخرى"
                }
            }
        }, 2000)

        // Closing also calls onBackPressed, which by default finishes the activity and leaves the
        // quiz screen.
        closeDialog.setOnClickListener {
            clickSound()
            dialog.dismiss()
            onBackPressed()
        }

        bannerAdsPopUp()

        dialog.show()
    }

    /**
     * Shows a brief notice that closes itself after 2000 ms or on a touch outside. Each call
     * replaces dialog1.
     */
    private fun showNewLifeAddedDialog() {
        val inflater = LayoutInflater.from(this)
        val popUpView = inflater.inflate(R.layout.notify_new_life_added, null)

        dialog1 = Dialog(this)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog1.setContentView(popUpView)

        dialog1.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.setCanceledOnTouchOutside(true)

        Handler(Looper.getMainLooper()).postDelayed({
            dialog1.dismiss()
        }, 2000)

        dialog1.show()
    }

    /**
     * Binds the main layout's views to their fields; the dialog-related fields are bound in
     * showEarnLifeDialog instead.
     */
    private fun declareViews() {
        moreApps = findViewById(R.id.moreApps)

        challengeNumber = findViewById(R.id.challengeNumber)

        questionText = findViewById(R.id.questionText)

        answer1 = findViewById(R.id.answer1)

        answer2 = findViewById(R.id.answer2)

        answer3 = findViewById(R.id.answer3)

        confirmAnswer = findViewById(R.id.confirmAnswer)

        live1 = findViewById(R.id.live1)
        live2 = findViewById(R.id.live2)
        live3 = findViewById(R.id.live3)

        livesLayout = findViewById(R.id.livesLayout)

        mAdView = findViewById(R.id.adView)
        mAdViewLarge = findViewById(R.id.adViewLarge)
    }

    /**
     * From Android Q on it counts only cellular, Wi-Fi and ethernet transports; below Q, any
     * connected active network.
     */
    private fun checkConnectivity(): Boolean {

        val manager = getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)

            // A null capabilities result, as with no active network, falls through to the final
            // false.
            if (networkCapabilities != null) {
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            // Below Q it uses the older network-info API, where a null result counts as offline.
            return manager.activeNetworkInfo?.isConnected == true
        }
        return false
    }

    private fun clickSound() {
        // Each call creates a new player for the clip, released when the clip ends.
        val sound = MediaPlayer.create(this, R.raw.click)
        sound.setOnCompletionListener { it.release() }

        sound.start()
    }

    /**
     * Same create, start and release-on-completion pattern as clickSound, using the correct-answer
     * clip.
     */
    private fun trueAnswerSound() {
        val sound = MediaPlayer.create(this, R.raw.true_answer)
        sound.setOnCompletionListener { it.release() }

        sound.start()
    }

    /**
     * Same pattern again, using the losing clip.
     */
    private fun wrongAnswerSound() {
        val sound = MediaPlayer.create(this, R.raw.lose)
        sound.setOnCompletionListener { it.release() }

        sound.start()
    }

    /**
     * Builds the time service call on an IO coroutine and enqueues it with
     * LoseTimeRequestCallback, passing this activity. The response is handled by that callback,
     * not here.
     */
    private fun getCurrentLoseTimeRequest() {

        // A new scope is made on each call and is not tied to the activity's lifecycle.
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            val getTime = TimeApi()
            val timeJsonData = getTime.getTimeData().create(TimeServices::class.java)
            val apiImplement = timeJsonData.getTimeResponseObjects()

            // Remember when the last life was lost
            apiImplement.enqueue(LoseTimeRequestCallback(this@QuestionsThreeChoicesActivity))
        }
    }

    /**
     * Same request as getCurrentLoseTimeRequest, but handled by TimeRequestCallback. setup issues
     * it on launch when lives are short.
     */
    private fun getCurrentTimeRequest() {

        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            val getTime = TimeApi()
            val timeJsonData = getTime.getTimeData().create(TimeServices::class.java)
            val apiImplement = timeJsonData.getTimeResponseObjects()

            apiImplement.enqueue(TimeRequestCallback(this@QuestionsThreeChoicesActivity))
        }
    }

    /**
     * Public entry point. It parses the stored last-loss time and timeReturned with the same
     * pattern and passes both to printDifference. For example, 10:15:00 and 12:20:30 on the same
     * day parse to dates 2 h 5 min 30 s apart. A string that does not match throws ParseException,
     * which is printed and leaves the lives unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    fun differance() {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        Log.d("TAG", "MAA differance: goto ")
        try {
            lastDate = sdf.parse(AppDataPreferences.lastLoseTime)
            currentDate = sdf.parse(timeReturned)
            Log.d("TAG", "MAA try: goto ")
            printDifference(lastDate, currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the gap into days, hours, minutes and seconds by dividing and taking the remainder at
     * each unit. For example, a gap of 7,530,000 ms gives 0 days, 2 hours, 5 minutes and 30
     * seconds.
     */
    private fun printDifference(startDate: Date, endDate: Date) {
        val differenceValue = endDate.time - startDate.time

        val secondsInMilli: Long = 1000

        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = differenceValue / daysInMilli
        val differenceValueD = differenceValue % daysInMilli

        val elapsedHours = differenceValueD / hoursInMilli
        val differenceValueH = differenceValueD % hoursInMilli

        val elapsedMinutes = differenceValueH / minutesInMilli
        val differenceValueM = differenceValueH % minutesInMilli

        val elapsedSeconds = differenceValueM / secondsInMilli

        Log.d(
            "TAG",
            "MAA printDifference: $elapsedDays $elapsedHours $elapsedMinutes" +
                    " $elapsedSeconds"
        )

        // Refill all lives after a day or two hours since the last loss
        if (elapsedDays.toInt() >= 1) {
            currentLivesNumber = 3
            AppDataPreferences.currentLivesNumber = currentLivesNumber.toString()
            // Re-enables and shows the answers if they were hidden at zero lives.
            livesCalculate()
            Log.d("TAG", "MAA printDifference: " + AppDataPreferences.currentLivesNumber)
            showNewLifeAddedDialog()
            // dialog is lateinit and stays unset until the earn-life dialog has been shown once.
            // Accessing it before then throws, and the exception is caught here.
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Log.d(TAG, "onCreate: No Dialog Running")
            }
        } else if (elapsedHours.toInt() >= 2) {
            currentLivesNumber = 3
            AppDataPreferences.currentLivesNumber = currentLivesNumber.toString()
            livesCalculate()
            Log.d("TAG", "MAA printDifference: " + AppDataPreferences.currentLivesNumber)
            showNewLifeAddedDialog()
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Log.d(TAG, "onCreate: No Dialog Running")
            }
        }
    }
}
