/*
 * Captures M2<TitledSection<Programme>, OnProgrammeLargeInteraction> as a Kodein TypeReference, so
 * the superclass signature keeps both type arguments for runtime lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef25 : TypeReference<M2<TitledSection<Programme>, OnProgrammeLargeInteraction>>()
