/*
 * Captures M2<TitledSection<Vod>, OnSeriesCarouselInteraction> as a Kodein TypeReference, so both
 * type arguments stay readable at runtime despite JVM erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef31 :
    TypeReference<M2<TitledSection<Vod>, OnSeriesCarouselInteraction>>()
