/*
 * Kodein type token for OnChannelTapAction, fixed in the TypeReference supertype argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference7 : TypeReference<OnChannelTapAction>()
