package co.dalmelor.ott.vectra.usecase.epg.range.model.tiles

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * A day or hour in the EPG pickers.
 */
interface DateTile : Selectable {
    val date: Date

    /**
     * True while the tile's period includes now.
     */
    val isOngoing: Boolean

    fun getTitle(stringKeyProvider: StringFromStringKeyProvider): String
}
