/*
 * Binds episode tiles into TV episode cells for subclasses to build on. Each bind wires a long
 * press to the shared action, then fills the image, titles, subtitle, description and price or
 * availability text. It then makes the cell expandable and applies the watched state. The
 * promotion callback is exposed through PriceTextProvider.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.episode.handleIsWatchedView
import co.dalmelor.ott.vectra.usecase.shared.promotion.PriceTextProvider

abstract class BaseTvEpisodeListAdapter(
    private val onLongPressAction: OnEpisodeLongPressAction,
    override val promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : ListAdapterImpl<EpisodeTile, TvEpisodeCellView>(), LibConfigProject, PriceTextProvider {

    override fun bindView(view: TvEpisodeCellView, item: EpisodeTile) {
        // The lambda captures this bind's item, so the long press reports the tile currently
        // shown.
        view.setOnLongPressAction { onLongPressAction.onLongPress(item) }
        view.setImage(item.imageUrl)
        setEpisodeData(view, item)
        setViewBehaviour(view)
        view.handleIsWatchedView(item.isWatched)
    }

    private fun setEpisodeData(view: TvEpisodeCellView, item: EpisodeTile) {
        view.setTitleWithNumber(item.shortTileTitle.orEmpty())
        view.setTitle(item.title)
        view.setSubtitle(getSubtitle(item))
        view.setDescription(item.description)
        handlePriceText(view, item)
    }

    private fun setViewBehaviour(view: TvEpisodeCellView) {
        view.setExpandable()
    }

    private fun handlePriceText(view: TvEpisodeCellView, item: EpisodeTile) {
        // Paid episodes show the availability string instead of a price; unpaid ones hand their
        // prices to getPriceText, which delivers the text through view::setPrice.
        if (item.isPaid) {
            view.setIsAvailableText(view.getString(StringKey.ITEM_VOD_AVAILABLE_TEXT))
        } else {
            getPriceText(item.prices, view::setPrice)
        }
    }

    // A year of 0 is treated as missing and left out of the subtitle.
    private fun getSubtitle(item: EpisodeTile): String {
        // Only the year feeds the list, so the separator never appears: year 2019 gives "2019" and
        // year 0 gives an empty subtitle.
        return listOfNotNull(
            item.year.takeIf { it != 0 }
        ).joinToString(SUBTITLE_DOT)
    }

    companion object {
        private const val SUBTITLE_DOT = " ‧ "
    }
}
