package co.dalmelor.ott.vectra.usecase.epg.range.model.tiles

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * A selectable tile of the programme guide's date or hour range.
 */
interface DateTile : Selectable {
    val date: Date

    /**
     * True while the tile's day or time segment is the current one.
     */
    val isOngoing: Boolean

    fun getTitle(stringKeyProvider: StringFromStringKeyProvider): String
}
