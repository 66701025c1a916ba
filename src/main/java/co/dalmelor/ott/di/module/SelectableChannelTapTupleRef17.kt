/*
 * Kodein type token for M3<TitledSection<Channel>, OnSelectableChannelTapAction,
 * SelectingModeProvider>, where the TypeReference subclass keeps all three type arguments, in this
 * order, at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SelectableChannelTapTupleRef17 :
        TypeReference<M3<TitledSection<Channel>, OnSelectableChannelTapAction, SelectingModeProvider>>()
