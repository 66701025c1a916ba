/*
 * Captures the plain OnProgrammeLargeInteraction type as a Kodein TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef53 : TypeReference<OnProgrammeLargeInteraction>()
