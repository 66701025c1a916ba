/*
 * Declares a navigator-typed view that opens a settings dialog from supplied quality, subtitle and
 * audio lists. It also exposes the current options and setters for each choice.
 */
package co.dalmelor.ott.vectra.usecase.base.settings

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface SettingsButtonView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>, SettingsButtonWidget {

    /**
     * Lists arrive as functions, so the dialog pulls them when called; a picked item returns
     * through the selection callback.
     */
    fun showSettingsDialog(
        onGetQualityList: () -> List<SettingsItem>,
        onGetSubtitlesList: () -> List<SettingsItem>,
        onGetAudioTracksList: () -> List<SettingsItem>,
        applyDefaultVideoQuality: Boolean,
        onSettingsItemSelectedAction: (SettingsItem) -> Unit
    )

    val qualityOptions: List<SettingsItem>

    val subtitlesOptions: List<SettingsItem>

    val audioTracksOptions: List<SettingsItem>

    fun setSubtitle(index: Int?, enable: Boolean)

    fun setAudioTrack(index: Int)

    fun setVideoQuality(quality: Int)

}
