/*
 * Captures TimeRangeBuilder as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import org.kodein.type.TypeReference

internal class TimeRangeBuilderTypeReference: TypeReference<TimeRangeBuilder>()
