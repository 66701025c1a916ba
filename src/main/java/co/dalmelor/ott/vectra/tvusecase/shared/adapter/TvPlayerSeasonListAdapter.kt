/*
 * Binds season tiles to TV season cells in the player, showing the short title and the image and
 * passing the tile to the selection action on tap and to the long-press action on long press.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.OnSeasonLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.TvSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction

class TvPlayerSeasonListAdapter(
    private val onItemSelectedAction: OnItemSelectedAction<SeasonTile>,
    private val onLongPressAction: OnSeasonLongPressAction
) : ListAdapterImpl<SeasonTile, TvSeasonCellView>() {

    override fun bindView(view: TvSeasonCellView, item: SeasonTile) {
        // A null short title is shown as an empty string.
        view.setTitleWithNumber(item.shortTileTitle.orEmpty())
        view.setImage(item.imageUrl)
        view.setOnTapAction { onItemSelectedAction.onItemSelected(item) }
        view.setOnLongPressAction { onLongPressAction.onLongPress(item) }
    }

}
