/*
 * Declares the playback state a player reports and the controls it accepts: buffering, position,
 * duration, play, pause and seek.
 */
package co.dalmelor.player.util

interface PlayerControlsCompat {

    val bufferPercentage: Int

    val currentPosition: Int

    val duration: Long

    val isPlaying: Boolean

    fun pause()

    fun seekTo(newPosition: Int)

    fun start()
}
