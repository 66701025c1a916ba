/*
 * Kodein factory function producing a fresh PlayerSettingsListAdapter per call. It takes the same
 * OnTapAction<SettingsItem> argument as the global settings factory and differs only in the
 * adapter it builds.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerSettingsListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import org.kodein.di.bindings.BindingDI

object PlayerSettingsListAdapterFactory :
    (BindingDI<*>, OnTapAction<SettingsItem>) -> PlayerSettingsListAdapter {

    override fun invoke(di: BindingDI<*>, onSettingTapAction: OnTapAction<SettingsItem>) =
        PlayerSettingsListAdapter(onSettingTapAction)
}
