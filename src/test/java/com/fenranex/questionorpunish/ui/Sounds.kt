/*
 * Records, through Robolectric's MediaPlayer shadow, every player the app creates, so tests can
 * list which sounds were started and check that each was released.
 */
package com.fenranex.questionorpunish.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * MediaPlayer.create needs media info under Robolectric; this registers it and remembers each player
 * that the app creates. Robolectric resets both between tests.
 */
class Sounds {
    private val players = mutableListOf<ShadowMediaPlayer>()

    init {
        // Every sound is 100 ms long and prepares with no delay, so the one-second idle in
        // allReleasedOnceDone runs well past each sound's end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /**
     * END is the released state, so players the app already released still count as played.
     */
    private val playedStates = setOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED, ShadowMediaPlayer.State.END)

    /** The raw resources of the players that were started, in order. */
    fun played(): List<Int> = players.filter { it.state in playedStates }.map { it.sourceResId }

    /** Whether every player was released, once the main looper ran past the end of its sound. */
    fun allReleasedOnceDone(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return players.all { it.state == ShadowMediaPlayer.State.END }
    }
}
