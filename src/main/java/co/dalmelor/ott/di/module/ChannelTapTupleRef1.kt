/*
 * Kodein type token for M2<TitledSection<Channel>, OnChannelTapAction>, made by subclassing
 * TypeReference so the nested type arguments survive erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class ChannelTapTupleRef1 : TypeReference<M2<TitledSection<Channel>, OnChannelTapAction>>()
