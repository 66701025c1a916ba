/*
 * Captures CarouselContentSectionBuilder, written without type arguments, as a Kodein
 * TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.CarouselContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef52 : TypeReference<CarouselContentSectionBuilder>()
