/*
 * Captures DateRangeListAdapter<HourTile> for Kodein; it differs from the day variant only in its
 * tile type argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.type.TypeReference

internal class HourDateRangeListAdapterType : TypeReference<DateRangeListAdapter<HourTile>>()
