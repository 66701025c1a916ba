/*
 * Type token for M3<TitledSection<Vod>, OnSelectableVodTapAction, SelectingModeProvider>, where
 * argument order is part of the captured type, so swapping any two would produce a different type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SelectableVodTapTupleRef21 : TypeReference<M3<TitledSection<Vod>, OnSelectableVodTapAction, SelectingModeProvider>>()
