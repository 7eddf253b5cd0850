package com.fenranex.questionorpunish.ui

import org.robolectric.shadows.ShadowMediaPlayer

/**
 * MediaPlayer.create needs media info under Robolectric; this registers it and remembers each player
 * that the app creates. Robolectric resets both between tests.
 */
class Sounds {
    private val players = mutableListOf<ShadowMediaPlayer>()

    init {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /** The raw resources of the players that were started, in order. */
    fun played(): List<Int> = players
        .filter { it.state == ShadowMediaPlayer.State.STARTED || it.state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED }
        .map { it.sourceResId }
}
