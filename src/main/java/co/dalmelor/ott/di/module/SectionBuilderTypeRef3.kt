/*
 * Captures M4 with four type arguments as a Kodein TypeReference: TitledSection<Channel>, then the
 * channel tap, long-press and focus-change actions. Moving any argument to another position yields
 * a different captured type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef3 : TypeReference<M4<TitledSection<Channel>,
        OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>>()
