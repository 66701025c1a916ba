/*
 * Binds season tiles to the series-details season cells, setting the title, the selection state
 * and a tap action tied to the bound tile. It mirrors SeasonListAdapter but formats with
 * StringFormatter.formatInt and takes an OnSeasonTapAction.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.cell.OnSeasonTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeriesDetailsSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile

class SeriesDetailsSeasonsListAdapter(
    private val onSeasonTapAction: OnSeasonTapAction
) :
    ListAdapterImpl<SeasonTile, SeriesDetailsSeasonCellView>() {

    override fun bindView(view: SeriesDetailsSeasonCellView, item: SeasonTile) {
        view.setTitle(item)
        view.setSelectionState(item.isSelected)
        view.setOnTapAction { onSeasonTapAction.onTap(item) }
    }

    private fun SeriesDetailsSeasonCellView.setTitle(item: SeasonTile) {
        // Read once into a local so that the null check and the formatted value use the same
        // number; a null number leaves the title unformatted.
        val number = item.number
        if (number != null) {
            setTitle(StringFormatter.formatInt(getString(item.title), number))
        } else {
            setTitle(getString(item.title))
        }
    }

    private fun SeriesDetailsSeasonCellView.setSelectionState(isSelected: Boolean) {
        if (isSelected) setSelected() else setUnselected()
    }
}
