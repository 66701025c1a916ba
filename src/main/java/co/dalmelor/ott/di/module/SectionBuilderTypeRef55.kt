/*
 * Captures the plain OnProgrammeCarouselInteraction type, without any TitledSection pairing, as a
 * Kodein TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef55 : TypeReference<OnProgrammeCarouselInteraction>()
