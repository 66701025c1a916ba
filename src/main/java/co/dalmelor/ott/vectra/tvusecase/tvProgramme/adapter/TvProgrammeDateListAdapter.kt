/*
 * Binds date tiles to cells. Each bind writes a label, applies the tile's selection state and
 * wires a tap that hands the tile to the injected action. Today's date gets a different label from
 * every other date.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.date.isDateToday
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey

class TvProgrammeDateListAdapter(private val onDateTapAction: OnTvProgrammeDateTapAction) : ListAdapterImpl<TvProgrammeDateTile, TvProgrammeDateCellView>() {

    companion object {
        private const val TODAY_TEXT_SEPARATOR = ", "
    }

    /**
     * The tap lambda captures the item being bound, so a recycled cell always reports the tile it
     * was last bound to.
     */
    override fun bindView(view: TvProgrammeDateCellView, item: TvProgrammeDateTile) {
        view.setText(formatDate(view, item.date))
        setSelectionState(view, item.isSelected)
        view.setOnTapAction {
            onDateTapAction.onTap(item)
        }
    }

    /**
     * Today gives the localized today string, then ", " and the short date. Any other date gives
     * the EPG date with its first character uppercased.
     */
    private fun formatDate(view: TvProgrammeDateCellView, date: Date): String {
        return if (date.isDateToday())
            buildTodayText(view, date)
        else
            AtendeDateFormatter.encodeEpgDate(date).capitalize()
    }

    /**
     * Reads the today text through the cell, so the label follows the cell's string lookup.
     */
    private fun buildTodayText(view: TvProgrammeDateCellView, date: Date) =
        view.getString(StringKey.TODAY) + TODAY_TEXT_SEPARATOR + AtendeDateFormatter.encodeShortDate(date)


    /**
     * Every bind sets one of the two states, so a reused cell never keeps the previous tile's
     * state.
     */
    private fun setSelectionState(view: TvProgrammeDateCellView, isSelected: Boolean) {
        if (isSelected) {
            view.setSelected()
        } else {
            view.setUnselected()
        }
    }
}
