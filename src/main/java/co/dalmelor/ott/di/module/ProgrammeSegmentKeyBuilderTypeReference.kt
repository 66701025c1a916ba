/*
 * Captures ProgrammeSegmentKeyBuilder as a Kodein type token, so containers can bind and resolve
 * it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilder
import org.kodein.type.TypeReference

internal class ProgrammeSegmentKeyBuilderTypeReference: TypeReference<ProgrammeSegmentKeyBuilder>()
