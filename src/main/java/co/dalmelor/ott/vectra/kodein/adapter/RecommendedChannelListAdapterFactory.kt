/*
 * Creates the recommended channels list adapter and hands it a tap action typed on ChannelTile.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedChannelListAdapter
import org.kodein.di.bindings.BindingDI

internal object RecommendedChannelListAdapterFactory {
    /**
     * Each call builds a separate adapter, so no adapter state is shared between callers.
     */
    operator fun invoke(di: BindingDI<*>, onTapAction: OnTapAction<ChannelTile>): RecommendedChannelListAdapter =
        RecommendedChannelListAdapter(
            onTapAction
        )
}
