/*
 * The presenter-facing view contract extends the common view with its navigator and takes the
 * quality list adapter to display.
 */
package co.dalmelor.ott.vectra.usecase.player.settings

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerGlobalSettingsListAdapter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface PlayerGlobalSettingsDialogView : BaseCommonView<PlayerSettingsDialogNavigator> {
    fun setVideoQualityAdapter(adapter: PlayerGlobalSettingsListAdapter)
}
