/*
 * Captures CarouselTvContentSectionBuilder as a runtime type token through Kodein's TypeReference
 * superclass type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.CarouselTvContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef58 :
    TypeReference<CarouselTvContentSectionBuilder>()
