/*
 * Builds the home screen: two tappable layouts each open their own question activity, a text link
 * opens a store page, and two banner ads load once the view is set. onCreate must bind every view
 * before wiring listeners or loading ads, because bannerAds and bannerAdsLarge read the lateinit
 * ad fields it assigns. Each banner's listener requests a new ad whenever a load fails or an
 * opened ad is closed.
 */
package com.fenranex.questionorpunish.ui

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.fenranex.questionorpunish.R

class HomeActivity : AppCompatActivity() {

    /**
     * Both tiles are bound in onCreate, and tapping either one launches its activity and then
     * plays the click sound.
     */
    private lateinit var questionsThreeChoicesLayout: LinearLayoutCompat
    private lateinit var questionsNoChoiceLayout: LinearLayoutCompat
    /**
     * Assigned in onCreate before the banner helpers run; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView
    lateinit var mAdViewLarge: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        questionsThreeChoicesLayout = findViewById(R.id.questionsThreeChoicesLayout)
        questionsNoChoiceLayout = findViewById(R.id.questionsNoChoiceLayout)

        findViewById<TextView>(R.id.moreApps).setOnClickListener {
            try {
                val browseIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                )
                startActivity(browseIntent)
            } catch (e: java.lang.Exception) {
                Toast.makeText(
                    this,
                    " غذرا حدث خطا نعمل علي اصلاحه فى اقرب وقت :)",
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        //Init Ads
        mAdView = findViewById<AdView>(R.id.adView)
        mAdViewLarge = findViewById<AdView>(R.id.adViewLarge)
        // The completion callback is empty, so the loads below are requested without waiting for
        // initialization to finish.
        MobileAds.initialize(this) {}
        bannerAds()
        bannerAdsLarge()

        // The new activity is started first, and the sound then plays through this activity's
        // context.
        questionsNoChoiceLayout.setOnClickListener {
            startActivity(Intent(this, QuestionsNoChoiceActivity::class.java))
            clickSound()
        }

        questionsThreeChoicesLayout.setOnClickListener {
            startActivity(Intent(this, QuestionsThreeChoicesActivity::class.java))
            clickSound()
        }

    }

    private fun bannerAds() {
        val adView = AdView(this)
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        val adRequest = AdRequest.Builder().build()
        // Only the view from the layout loads ads, and the listener below reuses this same request
        // for every reload.
        mAdView.loadAd(adRequest)
        // Reload the banner whenever it fails or is closed
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Requests again right away with the same request, so failures keep triggering new
                // loads for as long as they continue.
                mAdView.loadAd(adRequest)
            }

            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {
                mAdView.loadAd(adRequest)
            }

            override fun onAdImpression() {}
        }
    }
    /**
     * Same flow as bannerAds, but it drives the second banner view from the layout.
     */
    private fun bannerAdsLarge() {
        val adView = AdView(this)
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = "YOUR_LARGE_BANNER_AD_UNIT_ID"
        val adRequest = AdRequest.Builder().build()
        mAdViewLarge.loadAd(adRequest)
        // Reload the banner whenever it fails or is closed
        mAdViewLarge.adListener = object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mAdViewLarge.loadAd(adRequest)
            }

            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {
                mAdViewLarge.loadAd(adRequest)
            }

            override fun onAdImpression() {}
        }
    }

    /**
     * Each call creates a new player for the click sound, released when the sound ends.
     */
    private fun clickSound() {
        val mp = MediaPlayer.create(this, R.raw.click)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }
}
