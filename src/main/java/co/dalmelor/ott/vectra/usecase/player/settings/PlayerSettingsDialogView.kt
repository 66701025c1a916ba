/*
 * Contract for the player settings dialog, which offers three option groups: video quality, audio
 * tracks and subtitles. Each group exposes its current list, takes a function that supplies that
 * list and takes the list adapter that renders it. Only the audio and subtitle groups can be shown
 * or hidden. A single tap action, which can be set and read back, handles taps on items in all
 * groups.
 */
package co.dalmelor.ott.vectra.usecase.player.settings

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerSettingsListAdapter
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface PlayerSettingsDialogView : BaseCommonView<PlayerSettingsDialogNavigator> {

    val applyDefaultVideoQuality: Boolean?

    val videoQualityList: List<SettingsItem>?
    fun setVideoQualityList(videoQualityList: () -> List<SettingsItem>?)
    fun setVideoQualityAdapter(adapter: PlayerSettingsListAdapter)

    val audioTrackList: List<SettingsItem>?
    fun setAudioTrackList(audioTracksList: () -> List<SettingsItem>?)
    fun setAudioTrackAdapter(adapter: PlayerSettingsListAdapter)
    fun showAudioTrackOptions()
    fun hideAudioTrackOptions()

    val subtitlesList: List<SettingsItem>?
    fun setSubtitlesList(subtitlesList: () -> List<SettingsItem>?)
    fun setSubtitlesAdapter(adapter: PlayerSettingsListAdapter)
    fun showSubtitlesOptions()
    fun hideSubtitlesOptions()

    fun setOnSettingsItemTapAction(action: (settingsItem: SettingsItem) -> Unit)
    fun getOnSettingsItemTapAction(): ((settingsItem: SettingsItem) -> Unit)
}
