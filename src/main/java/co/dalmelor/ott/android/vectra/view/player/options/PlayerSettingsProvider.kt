/*
 * Extends the displayer contract with callbacks for a chosen quality, subtitle or audio index and
 * with nullable getters for each option list.
 */
package co.dalmelor.ott.android.vectra.view.player.options

import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem

interface PlayerSettingsProvider : PlayerSettingsDisplayer {
    fun onVideoQualityChosen(index: Int)
    fun onSubtitleChosen(index: Int, enable: Boolean)
    fun onAudioTrackChosen(index: Int)
    fun getVideoQualityList(): List<SettingsItem>?
    fun getAudioTrackList(): List<SettingsItem>?
    fun getSubtitlesList(): List<SettingsItem>?
}
