/*
 * Captures M2<TitledSection<Vod>, OnVodCarouselInteraction> as a Kodein TypeReference, so the
 * superclass signature keeps both type arguments after erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef29 : TypeReference<M2<TitledSection<Vod>, OnVodCarouselInteraction>>()
