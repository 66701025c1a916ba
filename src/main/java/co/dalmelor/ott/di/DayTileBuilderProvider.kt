/*
 * Captures DayTileBuilder as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DayTileBuilder
import org.kodein.type.TypeReference

internal class DayTileBuilderProvider : TypeReference<DayTileBuilder>()
