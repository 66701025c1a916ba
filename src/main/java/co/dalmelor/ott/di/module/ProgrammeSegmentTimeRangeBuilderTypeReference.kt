/*
 * Captures ProgrammeSegmentTimeRangeBuilder as a Kodein type token, so containers can bind it and
 * resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilder
import org.kodein.type.TypeReference

internal class ProgrammeSegmentTimeRangeBuilderTypeReference: TypeReference<ProgrammeSegmentTimeRangeBuilder>()
