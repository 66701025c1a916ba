package co.dalmelor.ott.android.vectra.view.player.options

import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem

/**
 * The settings dialog: it reads the options when shown, through the providers given here, and
 * reports the option chosen.
 */
interface PlayerSettingsDisplayingView {

    fun setQualityList(qualityList: () -> List<SettingsItem>)

    fun setSubtitlesList(qualityList: () -> List<SettingsItem>)

    fun setAudioTrackList(qualityList: () -> List<SettingsItem>)

    fun setOnSettingsItemClickedAction(action: (SettingsItem) -> Unit)
}
