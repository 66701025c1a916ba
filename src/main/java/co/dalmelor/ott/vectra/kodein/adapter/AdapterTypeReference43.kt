/*
 * Captures M4 with EpgForChannelOnTapAction first, third and fourth and
 * EpgForChannelMoreOptionOnTapAction second; Kodein matches this exact argument order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelMoreOptionOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelOnTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference43 : TypeReference<M4<EpgForChannelOnTapAction, EpgForChannelMoreOptionOnTapAction, EpgForChannelOnTapAction, EpgForChannelOnTapAction>>()
