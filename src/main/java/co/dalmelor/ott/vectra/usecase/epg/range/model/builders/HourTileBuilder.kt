/*
 * Builds hour tiles from dates, giving every tile the same segment length in minutes passed at
 * construction.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.model.builders

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

class HourTileBuilder(private val timeSegmentInMinutes: Int) : DateTileBuilder<HourTile> {

    override fun buildFromDate(date: Date) = HourTile.from(date, timeSegmentInMinutes)
}
