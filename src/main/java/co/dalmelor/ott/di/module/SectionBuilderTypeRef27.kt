/*
 * Captures M2<TitledSection<Programme>, OnProgrammeCarouselInteraction> as a Kodein TypeReference,
 * so both type arguments stay readable at runtime despite JVM erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef27 :
    TypeReference<M2<TitledSection<Programme>, OnProgrammeCarouselInteraction>>()
