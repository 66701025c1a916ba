/*
 * Captures M2<TitledSection<Programme>, OnProgrammeLargeTapAction> as a Kodein TypeReference, so
 * both type arguments stay readable at runtime despite JVM erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef23 :
    TypeReference<M2<TitledSection<Programme>, OnProgrammeLargeTapAction>>()
