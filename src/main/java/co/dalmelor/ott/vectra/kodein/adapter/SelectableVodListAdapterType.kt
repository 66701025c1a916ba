/*
 * Type token for ListAdapter<SelectableVodTile, SelectableVodCellView>, kept whole past erasure so
 * it stays apart from the channel and programme variants.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import org.kodein.type.TypeReference

internal class SelectableVodListAdapterType : TypeReference<ListAdapter<SelectableVodTile, SelectableVodCellView>>()
