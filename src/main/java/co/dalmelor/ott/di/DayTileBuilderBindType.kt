/*
 * Kodein type token for DateTileBuilder<DayTile>, kept apart from the HourTile builder by its type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.type.TypeReference

internal class DayTileBuilderBindType : TypeReference<DateTileBuilder<DayTile>>()
