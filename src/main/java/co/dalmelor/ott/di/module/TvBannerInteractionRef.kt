/*
 * Records OnProgrammeCarouselInteraction, through TypeReference's superType, as the argument type
 * of the banner builder lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction

import org.kodein.type.TypeReference

internal class TvBannerInteractionRef : TypeReference<OnProgrammeCarouselInteraction>()
