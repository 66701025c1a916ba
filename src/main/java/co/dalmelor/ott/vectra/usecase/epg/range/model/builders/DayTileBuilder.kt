/*
 * Builds day tiles from dates by handing each date to DayTile.from.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.model.builders

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

class DayTileBuilder : DateTileBuilder<DayTile> {

    override fun buildFromDate(date: Date) = DayTile.from(date)
}
