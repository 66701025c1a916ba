/*
 * Captures M2<TitledSection<Channel>, OnChannelTapAction> as a Kodein TypeReference, so the
 * superclass signature keeps both type arguments after erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef37 : TypeReference<M2<TitledSection<Channel>, OnChannelTapAction>>()
