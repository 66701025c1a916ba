/*
 * Binds selectable VOD tiles to cell views in a selecting or delete-mode list. After the base
 * binding, only the poster image is set from the nested VOD tile. Taps on deletable cells are
 * delegated to the view with the wrapping tile.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile

class SelectableVodListAdapter(
    selectingModeProvider : SelectingModeProvider,
    selectableVodTapAction : OnTapAction<SelectableVodTile>
) : DeleteModeAdapter<SelectableVodTile, SelectableVodCellView>(
    selectingModeProvider,
    selectableVodTapAction
) {
    override fun bindView(
        view: SelectableVodCellView,
        item: SelectableVodTile
    ) {
        super.bindView(view, item)
        val images = item.vodTile.images
        // The let is not safe-called, so when images is null it still runs and the view receives a
        // null URL.
        images?.posterUrl.let { view.setBackgroundImageUrl(it) }
    }

    override fun setOnDeletableCellTapAction(
        action: OnTapAction<SelectableVodTile>,
        item: SelectableVodTile,
        view: SelectableVodCellView
    ) {
        view.setOnDeletableCellTapAction(action, item)
    }
}
