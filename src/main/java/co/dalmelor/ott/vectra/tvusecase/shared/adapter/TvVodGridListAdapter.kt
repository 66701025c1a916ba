/*
 * Binds VOD tiles into cells of an eight-column TV grid, filling each with a title, a subtitle
 * built from genre, country and year, a description, and either an availability text or a price.
 * The adapter also wires each cell's tap action, greys or enables it by availability, and
 * registers a focus action. On focus, that action looks up the item's position and shows the
 * metadata panel from the left for the last two columns of a row and from the right otherwise.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileGridCellView
import co.dalmelor.ott.vectra.usecase.shared.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.promotion.PriceTextProvider
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class TvVodGridListAdapter(
    private val onVodTapAction: OnVodTapAction,
    override val promotionProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseVodListAdapter<VodTile, TvVodTileGridCellView>(onVodTapAction),
    PriceTextProvider {

    override fun bindView(view: TvVodTileGridCellView, item: VodTile) {
        super.bindView(view, item)
        item.setBackground(view)
        view.setVodData(item)
        view.setOnTapAction {
            onVodTapAction.onTap(item)
        }
        view.handleAvailability(item.isAvailable)
        view.setOnFocusedAction {
            // The position is looked up when focus arrives, not at bind time; if getItemPosition
            // returns null, the metadata side is left unchanged.
            getItemPosition(item)?.let { position -> view.enableMetadataFromLeftIfNeeded(position) }
        }
    }

    private fun TvVodTileGridCellView.setVodData(item: VodTile){
        setTitle(item.title)
        setSubtitle(getSubtitle(item))
        setDescription(getDescription(item))
        // Available tiles show the fixed availability text; otherwise getPriceText hands its
        // result to the callback, which writes the price into this same cell.
        if(item.isAvailable){
            setIsAvailableText(getString(StringKey.ITEM_VOD_AVAILABLE_TEXT))
        } else {
            getPriceText(item.prices) { setPrice(it) }
        }
    }

    private fun TvVodTileGridCellView.enableMetadataFromLeftIfNeeded(position: Int) {
        if (position.isItemOnTwoLastPositionsInRow()) showMetadataFromLeft() else showMetadataFromRight()
    }

    private fun getSubtitle(item: VodTile): String {
        // Only the first genre is used, and an empty country string is treated as missing, so
        // genre "Drama", country "" and year 2020 give "Drama ‧ 2020"; with all three missing the
        // result is "".
        val genre = item.listOfGenre?.firstOrNull()?.name
        val country = item.country?.takeIf { it.isNotEmpty() }
        val productionYear = item.productionYear?.toString()
        return listOfNotNull(genre, country, productionYear).joinToString(" ‧ ")
    }

    private fun getDescription(item: VodTile): String {
        return item.description ?: ""
    }

    private fun Int.isItemOnTwoLastPositionsInRow(): Boolean {
        // With rows of eight, position 14 gives 14 % 8 = 6 and shows metadata from the left, while
        // position 9 gives 1 and shows it from the right.
        val positionInRow = this % NUM_OF_ITEMS_IN_GRID_ROW
        return positionInRow == LAST_POSITION_IN_ROW || positionInRow == ONE_BEFORE_LAST_POSITION_IN_ROW
    }

    /**
     * The column arithmetic assumes exactly eight tiles per row, with indexes 6 and 7 as the last
     * two columns.
     */
    companion object {
        private const val ONE_BEFORE_LAST_POSITION_IN_ROW = 6
        private const val LAST_POSITION_IN_ROW = 7
        private const val NUM_OF_ITEMS_IN_GRID_ROW = 8
    }
}
