/*
 * Extends the base VOD list adapter for series-info tiles. The base bindView runs first with the
 * tap action; this adapter then adds a long-press action and a focus-change action that both carry
 * the bound tile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.SeriesInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnSeriesFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

class SeriesInfoListAdapter(
    onVodTapAction: OnVodTapAction,
    private val onVodLongPressAction: OnVodLongPressAction,
    private val onSeriesInfoFocusChangeAction: OnSeriesInfoFocusChangeAction
    ): BaseVodListAdapter<SeriesInfoTile, SeriesInfoCellView>( onVodTapAction ) {

    override fun bindView(view: SeriesInfoCellView, item: SeriesInfoTile) {
        super.bindView(view, item)
        view.setOnLongPressAction { onVodLongPressAction.onLongPress(item) }
        // A new OnSeriesFocusChangeActionWithTile is built on each bind from the shared focus
        // action and this item.
        view.setOnFocusChangeAction(OnSeriesFocusChangeActionWithTile(onSeriesInfoFocusChangeAction, item))
    }

    override fun SeriesInfoTile.setBackground(view: SeriesInfoCellView) {
        // Takes the URL of the first cover image; a null images, a null cover or an empty cover
        // list passes null.
        view.setBackgroundImageUrl(images?.cover?.firstOrNull()?.url)
    }

}
