package com.fenranex.questionorpunish.ui

import android.content.Context
import android.os.Looper
import android.view.View
import com.fenranex.questionorpunish.R
import com.fenranex.questionorpunish.data.local.AppDataPreferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Jobs 10 and 11 against the stand-in time server in stubs/, started here on the loopback address. */
@RunWith(RobolectricTestRunner::class)
class TimeServerTest {
    companion object {
        /**
         * One server process serves every test in the class.
         */
        private lateinit var server: Process

        @BeforeClass @JvmStatic
        fun startServer() {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // Runs the server's source file with the same JDK's java launcher; the path resolves
            // against the test's working directory.
            server = ProcessBuilder(java, "stubs/timeserver/TimeServer.java").redirectErrorStream(true).start()
            // readLine blocks until the server prints its base URL, which becomes the
            // timeApiBaseUrl system property for the app under test.
            System.setProperty("timeApiBaseUrl", server.inputStream.bufferedReader().readLine())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.destroy()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val sounds = Sounds()
    private val cairo = ZoneId.of("Africa/Cairo")

    /** Runs the main looper until the server's answer has been handled. */
    private fun awaitUntil(done: () -> Boolean) {
        // The server answers off the main thread, so this polls every 20 ms for up to ten seconds,
        // idling the main looper each pass so the posted response is handled; the final check
        // fails the test on timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun aWrongAnswerRecordsTheServerTimeAsTheLastLoss() {
        launchQuiz().answer(right = false)

        awaitUntil { AppDataPreferences.lastLoseTime != "" }
        val recorded = OffsetDateTime.parse(AppDataPreferences.lastLoseTime)
        // The recorded offset equals Cairo's at that instant, so the time was taken in that zone
        // whatever the machine's own zone is.
        assertEquals(cairo.rules.getOffset(recorded.toInstant()), recorded.offset)
        assertTrue(Duration.between(recorded, OffsetDateTime.now()).abs() < Duration.ofMinutes(1))
    }

    @Test
    fun livesRefillTwoHoursOrADayAfterTheLastLossAndNotBefore() {
        // Minutes since the last loss, the lives saved, and whether they refill.
        for ((minutes, lives, refills) in listOf(Triple(30L, "1", false), Triple(180L, "1", true), Triple(25 * 60L, "0", true))) {
            // With 1 life, 30 minutes is short of two hours and 180 minutes is past them; with 0
            // lives, 1500 minutes is past a day.
            val lastLoss = OffsetDateTime.now(cairo).minusMinutes(minutes).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            app.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit()
                .putString("currentLivesNumber", lives).putString("lastLoseTime", lastLoss).commit()
            // Shown dialogs add up across the rounds of this loop, so only those opened after this
            // point are checked.
            val dialogsBefore = ShadowDialog.getShownDialogs().size

            val quiz = launchQuiz()
            awaitUntil { quiz.timeReturned != "" }

            assertEquals(if (refills) 3 else lives.toInt(), quiz.hearts().count { it == R.drawable.heart_red })
            assertEquals(if (refills) "3" else lives, AppDataPreferences.currentLivesNumber)
            // Open now: the "new life added" dialog after a refill; nothing with 1 life and no refill.
            val open = ShadowDialog.getShownDialogs().drop(dialogsBefore).filter { it.isShowing }
            // A refill leaves exactly one open dialog, the one without the ad button.
            assertEquals(if (refills) listOf(null) else emptyList(), open.map { it.findViewById<View>(R.id.showRewardedAds) })
            // Finished so the next round starts a fresh screen with the newly saved values.
            quiz.finish()
        }
    }
}
