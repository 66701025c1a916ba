/*
 * Binds SettingsItem lists to the item_quality_option layout, and item replacement comes from
 * ItemReplacingRecyclerAdapter.
 */
package co.dalmelor.ott.android.vectra.view.player.options

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.ItemReplacingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.PlayerOptionViewHolder
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem

class PlayerSettingsRecyclerAdapter(
    private val onClickAction: ((SettingsItem) -> Unit)
) : ItemReplacingRecyclerAdapter<SettingsItem, PlayerOptionViewHolder>() {
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_quality_option

    /**
     * Every holder gets the same constructor callback, so the owner of that callback decides what
     * tapping an item does.
     */
    override fun createViewHolder(view: View, viewType: Int): PlayerOptionViewHolder {
        return PlayerOptionViewHolder(view, onClickAction)
    }
}
