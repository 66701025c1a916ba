/*
 * Kodein factory function producing a fresh PlayerGlobalSettingsListAdapter per call, wired to the
 * supplied OnTapAction<SettingsItem>.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerGlobalSettingsListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import org.kodein.di.bindings.BindingDI

object PlayerGlobalSettingsListAdapterFactory :
    (BindingDI<*>, OnTapAction<SettingsItem>) -> PlayerGlobalSettingsListAdapter {

    /**
     * The argument type matches PlayerSettingsListAdapterFactory's, so only the returned adapter
     * type tells the two bindings apart.
     */
    override fun invoke(di: BindingDI<*>, onSettingTapAction: OnTapAction<SettingsItem>) =
        PlayerGlobalSettingsListAdapter(onSettingTapAction)
}
