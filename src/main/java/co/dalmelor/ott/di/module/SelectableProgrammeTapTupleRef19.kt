/*
 * Type token for M3<TitledSection<Programme>, OnSelectableProgrammeTapAction,
 * SelectingModeProvider>, which has the same shape as the channel variant but is keyed on
 * Programme, with all three arguments kept by the TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SelectableProgrammeTapTupleRef19 :
        TypeReference<M3<TitledSection<Programme>, OnSelectableProgrammeTapAction, SelectingModeProvider>>()
