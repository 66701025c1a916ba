/*
 * Captures M2<TitledSection<Programme>, OnProgrammeTapAction> as a Kodein TypeReference;
 * SectionBuilderTypeRef39 captures exactly the same generic type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef5 : TypeReference<M2<TitledSection<Programme>, OnProgrammeTapAction>>()
