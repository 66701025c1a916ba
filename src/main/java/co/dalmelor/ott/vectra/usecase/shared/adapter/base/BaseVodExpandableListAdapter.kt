package co.dalmelor.ott.vectra.usecase.shared.adapter.base

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.promotion.PriceTextProvider
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Base adapter handling displaying information about VodTiles.
 * Adapter consumes list of types extending [VodTile]
 *
 * [TileType] type extending [VodTile].
 * [ViewType] view extending [TvVodTileCellView].
 *
 */
abstract class BaseVodExpandableListAdapter<TileType : VodTile, ViewType : TvVodTileCellView>(
    private val onVodTapAction: OnVodTapAction,
    override val promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseVodListAdapter<TileType, ViewType>(onVodTapAction), LibConfigProject, PriceTextProvider {

    /**
     * Replaces the base bindView without calling super, so the background and tap action are set
     * again here.
     */
    override fun bindView(view: ViewType, item: TileType) {
        item.setBackground(view)
        setVodData(view, item)
        view.setOnTapAction { onVodTapAction.onTap(item) }
        setViewBehaviour(view, item)
        view.handleAvailability(item.isAvailable)
    }

    private fun setVodData(cellView: TvVodTileCellView, item: VodTile) {
        cellView.setTitle(item.title)
        cellView.setSubtitle(getSubtitle(item))
        cellView.setDescription(getDescription(item))
        // Available tiles show a fixed text. The others show their price, which getPriceText
        // passes to setPrice through a callback.
        if (item.isAvailable) {
            cellView.setIsAvailableText(cellView.getString(StringKey.ITEM_VOD_AVAILABLE_TEXT))
        } else {
            getPriceText(item.prices, cellView::setPrice)
        }
    }

    /**
     * Sets whether the cell can be expanded and whether it can take focus
     * */
    private fun setViewBehaviour(cellView: TvVodTileCellView, item: VodTile) {
        if (item.isExpandable) {
            cellView.setExpandable()
        } else {
            cellView.setNotExpandable()
        }

        // The ADD_TO_FAVOURITES tile never takes focus. Every other type does.
        if (item.type == VodType.ADD_TO_FAVOURITES) {
            cellView.setNotFocusable()
        } else {
            cellView.setFocusable()
        }
    }

    /**
     * Get subtitle information for TV VOD cell view: first genre, country, production year separated by dot
     * */
    protected open fun getSubtitle(item: VodTile): String {
        // Missing or empty parts are dropped before joining, so no extra separators appear. For
        // example, genre Drama with no country and year 2001 gives "Drama ‧ 2001".
        return listOf(
            item.listOfGenre?.firstOrNull()?.name,
            item.country.takeIf { !it.isNullOrEmpty() },
            item.productionYear?.toString()
        ).filterNotNull().joinToString(SUBTITLE_DOT)
    }

    /**
     * Get description of [item], or an empty string when it has none
     * */
    protected open fun getDescription(item: VodTile): String {
        // A null description becomes an empty string, so setDescription never gets null.
        return item.description ?: ""
    }

    companion object {
        /**
         * A hyphenation point (U+2027) with a space on each side.
         */
        const val SUBTITLE_DOT = " \u2027 "
    }
}
