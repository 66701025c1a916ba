/*
 * Captures M2 of SelectingModeProvider and OnSelectableProgrammeTapAction as one generic type, so
 * Kodein keeps both type arguments at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference33 : TypeReference<M2<SelectingModeProvider, OnSelectableProgrammeTapAction>>()
