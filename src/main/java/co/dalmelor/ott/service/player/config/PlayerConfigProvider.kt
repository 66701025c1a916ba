/*
 * Exposes get, set and clear for an optional maximum video bitrate.
 */
package co.dalmelor.ott.service.player.config

interface PlayerConfigProvider {
    fun getVideoMaxBitrate(): Int?
    fun setVideoMaxBitrate(maxBitrate: Int)
    fun clearVideoMaxBitrate()
}
