/*
 * Builds one tile of the chosen DateTile kind from a single Date, so day and hour lists can share
 * the building step.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.model.builders

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

interface DateTileBuilder<Tile : DateTile> {
    fun buildFromDate(date: Date): Tile
}
