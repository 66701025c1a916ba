/*
 * Kodein type token for DateTileBuilder<HourTile>, kept apart from the DayTile builder by its type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.type.TypeReference

internal class HourTileBuilderBindType : TypeReference<DateTileBuilder<HourTile>>()
