/*
 * Captures HourTileBuilder as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.HourTileBuilder
import org.kodein.type.TypeReference

internal class HourTileBuilderProvider : TypeReference<HourTileBuilder>()
