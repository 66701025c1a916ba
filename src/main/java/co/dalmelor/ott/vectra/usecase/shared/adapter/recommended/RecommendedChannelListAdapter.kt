/*
 * Adds no behaviour: it reuses ChannelListAdapter unchanged, passing on the tap action for
 * recommended channel tiles.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.recommended

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter

class RecommendedChannelListAdapter(onTapAction: OnTapAction<ChannelTile>) : ChannelListAdapter(onTapAction)
