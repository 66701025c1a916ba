/*
 * Captures OnTapAction parameterised with ChannelTile, so the generic argument stays visible
 * beyond a bare OnTapAction class.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import org.kodein.type.TypeReference

internal class AdapterModuleFactory113: TypeReference<OnTapAction<ChannelTile>>()
