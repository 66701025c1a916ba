/*
 * Subclassing TypeReference keeps the DayTile argument past erasure, so
 * DateRangeListAdapter<DayTile> is bound apart from the HourTile variant.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.type.TypeReference

internal class DayTileDateRangeListAdapterType : TypeReference<DateRangeListAdapter<DayTile>>()
