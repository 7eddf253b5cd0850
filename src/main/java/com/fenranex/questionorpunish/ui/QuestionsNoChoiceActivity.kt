package com.fenranex.questionorpunish.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.fenranex.questionorpunish.R
import com.fenranex.questionorpunish.data.local.QuestionsBank
import com.fenranex.questionorpunish.models.QAndA

class QuestionsNoChoiceActivity : AppCompatActivity() {

    private lateinit var questionsList: ArrayList<QAndA>
    private lateinit var punishmentsList: ArrayList<String>

    private val questionsBank = QuestionsBank()
    private lateinit var randomQuestion: QAndA
    private var currentChallengeNumber = 0

    lateinit var mAdView: AdView
    lateinit var mAdViewLarge: AdView
    lateinit var mAdViewPopUp: AdView


    private lateinit var challengeNumber: TextView
    private lateinit var questions: TextView
    private lateinit var moreApps: TextView
    private lateinit var showTrueAnswer: TextView
    private lateinit var answer: TextView
    private lateinit var punishmentText: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions_no_choices)

        challengeNumber = findViewById(R.id.challengeNumber)
        questions = findViewById(R.id.QuestionText)
        showTrueAnswer = findViewById(R.id.showTrueAnswer)
        moreApps = findViewById(R.id.moreApps)
        mAdView = findViewById(R.id.adView)
        mAdViewLarge = findViewById(R.id.adViewLarge)

        questionsList = questionsBank.questions()
        punishmentsList = questionsBank.punishments()


        // Runs after the findViewById calls because it writes to challengeNumber and questions.
        questionsSetUp()
        // The Mobile Ads SDK is initialised before the banners below request ads.
        MobileAds.initialize(this) {}
        bannerAds()
        bannerAdsLarge()

        moreApps.setOnClickListener {
            // startActivity throws if nothing on the device can open the link, and the toast is
            // shown instead of crashing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    " غذرا حدث خطا نعمل علي اصلاحه فى اقرب وقت :)",
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        showTrueAnswer.setOnClickListener {
            showTrueAnswerDialog()
            clickSound()
        }
    }

    /**
     * Draws the next question without repeats until refilled. Each call removes the drawn item,
     * and the list is reloaded from questionsBank when one item is left. For example, a bank of 10
     * goes 10→9→…→2→1, then the next call reloads 10, draws one and leaves 9. The bank must return
     * at least one question, since random() throws on an empty list.
     */
    private fun questionsSetUp() {
        if (questionsList.size == 1) {
            questionsList = questionsBank.questions()
            // The counter goes up on every round, including refills, so it counts rounds played,
            // not positions in the bank.
            challengeNumber.text = "السؤال رقم : ${++currentChallengeNumber}"
            questionsList.shuffle()
            randomQuestion = questionsList.random()
            questions.text = randomQuestion.question
            questionsList.remove(randomQuestion)
            Log.d("TAG", "MAA onCreate:${questionsList.size}")
        } else {
            challengeNumber.text = "السؤال رقم : ${++currentChallengeNumber}"
            questionsList.shuffle()
            randomQuestion = questionsList.random()
            questions.text = randomQuestion.question
            questionsList.remove(randomQuestion)
            Log.d("TAG", "MAA onCreate:${questionsList.size}")

        }
    }

    /**
     * Same draw-and-remove rule as questionsSetUp, applied to punishments. It writes to
     * punishmentText, which is set only inside showTrueAnswerDialog, so this must not run before
     * that dialog has been built.
     */
    private fun punishmentsSetUp() {
        if (punishmentsList.size == 1) {
            punishmentsList = questionsBank.punishments()
            punishmentsList.shuffle()
            val randomPunishment = punishmentsList.random()
            punishmentText.text = randomPunishment
            punishmentsList.remove(randomPunishment)
            Log.d("TAG", "MAA onCreate:${randomPunishment}")
        } else {
            punishmentsList.shuffle()
            val randomPunishment = punishmentsList.random()
            punishmentText.text = randomPunishment
            punishmentsList.remove(randomPunishment)
            Log.d("TAG", "MAA onCreate:${randomPunishment}")
        }
    }

    private fun bannerAds() {
        val adView = AdView(this)
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Reload the ad when it is closed or fails to load
        mAdView.adListener = object : AdListener() {
            override fun onAdClosed() {
                mAdView.loadAd(adRequest)
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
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

    private fun bannerAdsLarge() {
        val adView = AdView(this)
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        val adRequest = AdRequest.Builder().build()
        mAdViewLarge.loadAd(adRequest)

        // Reload the ad when it is closed or fails to load
        mAdViewLarge.adListener = object : AdListener() {
            override fun onAdClosed() {
                mAdViewLarge.loadAd(adRequest)
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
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

    private fun bannerAdsPopUp() {
        val adViewPopUp = AdView(this)
        adViewPopUp.adSize = AdSize.LARGE_BANNER
        adViewPopUp.adUnitId = "cca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        val adRequest = AdRequest.Builder().build()
        mAdViewPopUp.loadAd(adRequest)

        // Reload the ad when it is closed or fails to load
        mAdViewPopUp.adListener = object : AdListener() {
            override fun onAdClosed() {
                mAdViewPopUp.loadAd(adRequest)
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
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

    private fun showTrueAnswerDialog() {
        val inflater = LayoutInflater.from(
            this
        )

        val mView = inflater.inflate(
            R.layout.show_answer_pop_up,
            null
        )

        val myDialog = Dialog(this)
        // The window feature must be requested before setContentView, or Android throws.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        myDialog.setContentView(mView)
        // A transparent window background lets the pop-up layout's own shape show instead of the
        // default dialog frame.
        myDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside does not close the dialog, so a round is meant to end through
        // trueAnswer or punishmentDone, which both draw the next question.
        myDialog.setCanceledOnTouchOutside(false)

        // Init pop up views
        answer = mView.findViewById(R.id.answer)
        punishmentText = mView.findViewById(R.id.punishmentText)
        val trueAnswer: TextView = mView.findViewById(R.id.trueAnswer)
        val falseAnswer: TextView = mView.findViewById(R.id.falseAnswer)
        val punishmentDone: TextView = mView.findViewById(R.id.punishmentDone)
        val showPunishmentLayout: ConstraintLayout =
            mView.findViewById(R.id.showPunishmentLayout)
        val showTrueAnswerLayout: ConstraintLayout =
            mView.findViewById(R.id.showTrueAnswerLayout)
        // This must be assigned before bannerAdsPopUp runs below, which reads the lateinit field
        // and would throw if it were unset. A new dialog view replaces it on every open.
        mAdViewPopUp = mView.findViewById(R.id.adViewPopUp)


        // Every dialog opens on the answer view. The false-answer button swaps to the punishment
        // view without closing the dialog.
        showPunishmentLayout.visibility = View.GONE
        showTrueAnswerLayout.visibility = View.VISIBLE

        // randomQuestion is always set by then, because onCreate calls questionsSetUp before the
        // button can be clicked.
        answer.text = randomQuestion.answer

        bannerAdsPopUp()
        trueAnswer.setOnClickListener {
            trueAnswerSound()
            // Draws the next question first so the main screen is already updated when the dialog
            // goes away.
            questionsSetUp() // End The Round
            myDialog.dismiss()
        }
        falseAnswer.setOnClickListener {
            wrongAnswerSound()
            punishmentsSetUp() // Show Punishment

            showPunishmentLayout.visibility = View.VISIBLE
            showTrueAnswerLayout.visibility = View.GONE

        }

        punishmentDone.setOnClickListener {
            questionsSetUp() // End The Round
            myDialog.dismiss()
            clickSound()
        }
        myDialog.show()
    }

    private fun clickSound() {
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.click)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    private fun trueAnswerSound() {
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.true_answer)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    private fun wrongAnswerSound() {
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.lose)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    /**
     * On API 29 and above, counts the device as connected with an active network using cellular,
     * Wi-Fi or Ethernet; on older API levels, with a connected active network. Every other case
     * returns false, including no active network.
     */
    private fun checkConnectivity(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        true
                    }
                    else -> false
                }
            }
        } else {
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
        return false
    }
}
