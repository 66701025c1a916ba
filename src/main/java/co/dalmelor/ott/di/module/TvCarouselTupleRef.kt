/*
 * Records the three-slot carousel interaction tuple as a full generic type for a Kodein lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction

import org.kodein.type.TypeReference

/**
 * The slot order is vod, then series, then programme, which matches the M3 that
 * TvSectionBuilderFactory builds.
 */
internal class TvCarouselTupleRef : TypeReference<M3<
    OnVodCarouselInteraction,
    OnSeriesCarouselInteraction,
    OnProgrammeCarouselInteraction>>() {}
