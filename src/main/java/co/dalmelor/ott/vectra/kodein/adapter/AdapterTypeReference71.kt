/*
 * Captures M3 over OnChannelTapAction, OnChannelLongPressAction and OnChannelFocusChangeAction;
 * the supertype signature keeps all three arguments in order, so Kodein does not see a bare erased
 * M3.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference71 : TypeReference<M3<OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>>()
