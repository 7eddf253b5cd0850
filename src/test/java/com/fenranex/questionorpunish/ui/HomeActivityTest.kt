/*
 * Robolectric checks of the home screen: the launcher intent must open HomeActivity, both mode
 * tiles and the more-apps link must be on screen, both banner slots must be AdViews, and each tile
 * must start its mode with one click sound. The more-apps link is also checked on all three
 * screens, once with a store intent that is allowed to start and once with one that fails, where
 * the error toast must appear.
 */
package com.fenranex.questionorpunish.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fenranex.questionorpunish.R
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built with the test instance, before any activity exists, so its create listener records
     * every MediaPlayer the screens make.
     */
    private val sounds = Sounds()

    private fun launchHome(): HomeActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
    }

    @Test
    fun launcherOpensHomeWithModeTilesBannersAndMoreApps() {
        val home = launchHome()
        for (id in listOf(R.id.questionsNoChoiceLayout, R.id.questionsThreeChoicesLayout, R.id.moreApps)) {
            assertTrue(home.findViewById<View>(id).isShown)
        }
        assertTrue(home.findViewById<View>(R.id.adView) is AdView)
        assertTrue(home.findViewById<View>(R.id.adViewLarge) is AdView)
    }

    @Test
    fun tilesOpenTheirModesWithTheClickSound() {
        val home = launchHome()
        home.findViewById<View>(R.id.questionsNoChoiceLayout).performClick()
        // nextStartedActivity removes the intent it returns, so the next check sees only the
        // second tile's start.
        assertEquals(QuestionsNoChoiceActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.questionsThreeChoicesLayout).performClick()
        assertEquals(QuestionsThreeChoicesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(listOf(R.raw.click, R.raw.click), sounds.played())
    }

    @Test
    fun moreAppsOpensTheStorePageOnEachScreenOrShowsTheErrorToast() {
        for (screen in listOf(HomeActivity::class.java, QuestionsNoChoiceActivity::class.java, QuestionsThreeChoicesActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            // With false, startActivity succeeds though no installed activity handles the link;
            // switching to true below makes the start fail, which the screen must turn into the
            // toast.
            shadowOf(app).checkActivities(false)
            activity.findViewById<TextView>(R.id.moreApps).performClick()
            val view = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))

            shadowOf(app).checkActivities(true)
            activity.findViewById<TextView>(R.id.moreApps).performClick()
            assertEquals(" غذرا حدث خطا نعمل علي اصلاحه فى اقرب وقت :)", ShadowToast.getTextOfLatestToast())
            // Clears the toast so the next screen's check cannot pass on this screen's toast.
            ShadowToast.reset()
        }
    }
}
