/*
 * Captures M2 of SelectingModeProvider and OnSelectableVodTapAction, so Kodein keeps both type
 * arguments despite erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference35 : TypeReference<M2<SelectingModeProvider, OnSelectableVodTapAction>>()
