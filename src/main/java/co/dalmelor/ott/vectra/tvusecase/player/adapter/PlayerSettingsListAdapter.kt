/*
 * Binds each SettingsItem to a player settings cell: its title, a tick when it is selected, a
 * marker when it is the default, and a tap that passes the item to the tap action given at
 * construction.
 */
package co.dalmelor.ott.vectra.tvusecase.player.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.player.settings.PlayerSettingsCellView
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem

class PlayerSettingsListAdapter(
    private val onSettingTapAction: OnTapAction<SettingsItem>
) : ListAdapterImpl<SettingsItem, PlayerSettingsCellView>() {

    override fun bindView(view: PlayerSettingsCellView, item: SettingsItem) {
        view.setTitle(item.title)
        if (item.isSelected) {
            view.showItemSelectedTick()
        } else {
            view.hideItemAsSelectedTick()
        }
        // Selected and default are set separately, so one item can show both the tick and the
        // marker.
        if (item.isDefault) {
            view.showDefaultItemView()
        } else {
            view.hideDefaultItemView()
        }
        view.setOnTapAction { onSettingTapAction.onTap(item) }
    }
}
