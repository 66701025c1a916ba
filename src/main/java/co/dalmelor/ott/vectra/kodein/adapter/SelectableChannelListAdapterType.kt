/*
 * Type token for ListAdapter<SelectableChannelTile, SelectableChannelCellView>, kept whole past
 * erasure so it does not collide with the selectable programme and VOD adapters.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import org.kodein.type.TypeReference

internal class SelectableChannelListAdapterType : TypeReference<ListAdapter<SelectableChannelTile, SelectableChannelCellView>>()
