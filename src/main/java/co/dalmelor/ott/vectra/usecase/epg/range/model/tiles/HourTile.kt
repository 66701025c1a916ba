/*
 * Models one time slot in an hour range: its title is the date's formatted time, fixed when the
 * tile is built, and whether it is ongoing is left to the date's isOngoing check with the tile's
 * segment length in minutes.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.model.tiles

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.extension.isOngoing
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

data class HourTile(
    private val title: String,
    override val date: Date,
    private val timeSegmentInMinutes: Int,
    override var isSelected: Boolean = false,
) : DateTile {

    override val isOngoing: Boolean get() = date.isOngoing(timeSegmentInMinutes)

    /**
     * Ignores the provider, because the title was already formatted in from.
     */
    override fun getTitle(stringKeyProvider: StringFromStringKeyProvider): String = title

    companion object {

        fun from(date: Date, timeSegmentInMinutes: Int) =
            HourTile(makeHourTitle(date), date, timeSegmentInMinutes)

        private fun makeHourTitle(date: Date) = AtendeDateFormatter.encodeTime(date)
    }
}
