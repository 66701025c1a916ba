/*
 * Type token for an M4 combining OnSelectableChannelTapAction, OnSelectableProgrammeTapAction,
 * OnSelectableVodTapAction and SelectingModeProvider, captured at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import org.kodein.type.TypeReference

/**
 * It captures the same type as SectionBuilderTypeRef59, since both declare identical arguments in
 * the same order.
 */
internal class SectionBuilderTypeRef63 : TypeReference<M4<OnSelectableChannelTapAction, OnSelectableProgrammeTapAction, OnSelectableVodTapAction, SelectingModeProvider>>()
