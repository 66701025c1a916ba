/*
 * Captures M3 of the vod, series and programme carousel interactions, in that order, as a Kodein
 * TypeReference. Each of the three is also paired with a TitledSection in SectionBuilderTypeRef29,
 * 31 and 27.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef57 : TypeReference<M3<OnVodCarouselInteraction,
        OnSeriesCarouselInteraction, OnProgrammeCarouselInteraction>>()
