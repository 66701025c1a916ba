/*
 * Callback run when a banner tile gains or loses focus, given its adapter.
 */
package co.dalmelor.ott.vectra.usecase.base.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter

interface BannerSectionOnFocusChangeAction<TileType> {
    fun onFocusChange(tile: TileType, hasFocus: Boolean, adapter: ListAdapter<TileType, *>)
}
