/*
 * Stores the maximum video bitrate in Preferences under one fixed key, so get, set and clear all
 * act on the same entry.
 */
package co.dalmelor.ott.service.player.config

import co.dalmelor.ott.util.preferences.Preferences

class PlayerConfigSaverImpl(
    private val preferences: Preferences
) : PlayerConfigSaver {

    override fun getVideoMaxBitrate(): Int? {
        return preferences.getInt(MAX_BITRATE_KEY)
    }

    override fun setVideoMaxBitrate(maxBitrate: Int) {
        preferences.setInt(MAX_BITRATE_KEY, maxBitrate)
    }

    override fun clearVideoMaxBitrate() {
        preferences.remove(MAX_BITRATE_KEY)
    }

    companion object {
        /**
         * Changing this string leaves any value already saved under the old key unread.
         */
        private const val MAX_BITRATE_KEY = "MAX_BITRATE_KEY"
    }
}
