/*
 * Callbacks with empty default bodies, so an implementer overrides only the events it needs, such
 * as bitrate, errors, stream URLs and watermark visibility.
 */
package co.dalmelor.player.util

interface PxPlayerMobileListener {
    fun onBitrateChanged(bitrate: Int) {
    }

    fun onError(exception: Exception) {
    }

    fun onUrl(unicastUrl: String, multicastUrl: String, drmUrl: String) {
    }

    fun logException(e: Exception) {
    }

    fun hideWatermark() {
    }

    fun showWatermark() {
    }

    fun onPlaybackEnd() {
    }
}
