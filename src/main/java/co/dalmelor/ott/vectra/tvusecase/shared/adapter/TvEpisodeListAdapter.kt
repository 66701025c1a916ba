/*
 * Binds episode tiles for a TV season list on top of BaseTvEpisodeListAdapter, which receives the
 * long-press action and the optional promotion provider. This adapter adds an availability display
 * driven by the paid flag and a tap handler that passes the tile to onTapAction.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.handleAvailability

/**
 * The promotion provider defaults to null, so callers that need no promotions can leave it out.
 */
class TvEpisodeListAdapter(
    private val onTapAction: EpisodeTapAction,
    onLongPressAction: OnEpisodeLongPressAction,
    promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseTvEpisodeListAdapter(onLongPressAction, promotionProvider),
    LibConfigProject {

    override fun bindView(view: TvEpisodeCellView, item: EpisodeTile) {
        super.bindView(view, item)
        view.handleAvailability(item.isPaid)
        view.setOnTapAction { onTapAction.onTap(item) }
    }
}
