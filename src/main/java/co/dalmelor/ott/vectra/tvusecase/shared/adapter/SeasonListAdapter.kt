/*
 * Binds season tiles to season cells: each bind sets the title, the selection state and a tap
 * action that reports the bound tile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

class SeasonListAdapter(
    private val onSeasonTapAction: OnTapAction<SeasonTile>
) :
    ListAdapterImpl<SeasonTile, SeasonCellView>() {

    override fun bindView(view: SeasonCellView, item: SeasonTile) {
        view.setTitleWithNumber(item.title, item.number)
        view.setSelectionState(item.isSelected)
        view.setOnTapAction { onSeasonTapAction.onTap(item) }
    }

    private fun SeasonCellView.setTitleWithNumber(
        title: StringKey,
        number: Int?
    ) {
        // The localized title is used as a format pattern filled with number by
        // StringFormatter.format; a null number shows the title as is.
        if (number != null) {
            setTitle(StringFormatter.format(getString(title), number))
        } else {
            setTitle(getString(title))
        }
    }

    private fun SeasonCellView.setSelectionState(isSelected: Boolean) {
        // One of the two states is set on every bind, so a view never keeps the selection left by
        // a tile bound earlier.
        if (isSelected) setSelected() else setUnselected()
    }
}
