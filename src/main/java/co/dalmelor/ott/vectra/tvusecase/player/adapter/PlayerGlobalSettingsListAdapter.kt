/*
 * Binds each SettingsItem to a global settings cell, showing its title and a tick when it is
 * selected, and passes taps on the cell to the tap action given at construction.
 */
package co.dalmelor.ott.vectra.tvusecase.player.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.player.settings.PlayerGlobalSettingsCellView
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem

class PlayerGlobalSettingsListAdapter(
    private val onSettingsTapAction: OnTapAction<SettingsItem>
) : ListAdapterImpl<SettingsItem, PlayerGlobalSettingsCellView>() {

    override fun bindView(view: PlayerGlobalSettingsCellView, item: SettingsItem) {
        view.setTitle(item.title)
        // The else branch hides the tick, so every bind sets the tick state, whatever the cell
        // showed before.
        if (item.isSelected) {
            view.showItemSelectedTick()
        } else {
            view.hideItemAsSelectedTick()
        }
        view.setOnTapAction { onSettingsTapAction.onTap(item) }
    }
}
