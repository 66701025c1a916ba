/*
 * Episode list adapter for the player that reuses the base TV episode binding, including the long
 * press and the optional promotion lookup, and adds a tap that reports the bound episode to the
 * selection action.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

class TvPlayerEpisodeListAdapter(
    private val onItemSelectedAction: OnItemSelectedAction<EpisodeTile>,
    onLongPressAction: OnEpisodeLongPressAction,
    promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseTvEpisodeListAdapter(onLongPressAction, promotionProvider), LibConfigProject {

    override fun bindView(view: TvEpisodeCellView, item: EpisodeTile) {
        super.bindView(view, item)

        // This is set after super.bindView, so it is the last tap action bound to the cell for
        // this item.
        view.setOnTapAction {
            onItemSelectedAction.onItemSelected(item)
        }

    }

}
