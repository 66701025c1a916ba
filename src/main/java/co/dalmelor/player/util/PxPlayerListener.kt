/*
 * Combines the TV and mobile listeners and adds video size, state, playlist and playback-start
 * events.
 */
package co.dalmelor.player.util

interface PxPlayerListener : PxPlayerTvListener, PxPlayerMobileListener {
    fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float)
    fun onStateChange(state: Int)
    fun onPlaylistChanged()
    fun onPlaybackStarted()
}
