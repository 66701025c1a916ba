package co.dalmelor.ott.android.vectra.view.player

import android.view.View
import co.dalmelor.player.PxPlayer

/**
 * The playback controls drawn over the player: they follow the player given to them and are
 * placed in an anchor view.
 */
interface CustomMediaController {

    fun setMediaPlayer(player: PxPlayer)

    /**
     * Puts the controls into [view], over the video.
     */
    fun setAnchorView(view: View)

    fun getViewById(id: Int): View?

    fun pause()

    fun onPlaybackStarted()

    fun onPlaybackEnd()

    fun onStateChanged(playWhenReady: Boolean, playbackState: Int)
}
