/*
 * Models one day in a date range, titled from a string key when the date is one day before, the
 * same day as, or one day after the server date, and by a formatted day otherwise.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.model.tiles

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit.DAY
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

data class DayTile(
    private val title: String?,
    private val titleStringKey: StringKey? = null,
    override val date: Date,
    override var isSelected: Boolean = false,
) : DateTile {

    /**
     * Compares the DAY unit against the server date, which is fetched again on each read.
     */
    override val isOngoing get() = date.getUnit(DAY) == TimeProvider.getServerDate().getUnit(DAY)

    /**
     * A string key wins over the stored title; with neither, the title is empty.
     */
    override fun getTitle(stringKeyProvider: StringFromStringKeyProvider): String = titleStringKey
        ?.let { stringKeyProvider.getString(it) } ?: title.orEmpty()

    companion object {

        private val dayTitles: Map<Int, StringKey> = mapOf(
            -1 to StringKey.YESTERDAY,
            0 to StringKey.TODAY,
            1 to StringKey.TOMORROW
        )

        fun from(date: Date) = DayTile(makeDayTitle(date), makeDayTitleKey(date), date)

        private fun makeDayTitleKey(date: Date) = dayTitles.filter { (amount, _) ->
            isDateEqualToDateDifferentiatedByDay(date, amount)
        }.values.firstOrNull()

        private fun makeDayTitle(date: Date) = dayTitles.filter { (amount, _) ->
            isDateEqualToDateDifferentiatedByDay(date, amount)
        }.values.map { it.name }.firstOrNull() ?: AtendeDateFormatter.encodeDay(date)

        // With amount 1 the server date moves one day ahead, so a date on the next day matches
        // TOMORROW.
        private fun isDateEqualToDateDifferentiatedByDay(date: Date, amount: Int): Boolean {
            val today = TimeProvider.getServerDate().add(DAY, amount)
            return date.getUnit(DAY) == today.getUnit(DAY)
        }
    }
}
