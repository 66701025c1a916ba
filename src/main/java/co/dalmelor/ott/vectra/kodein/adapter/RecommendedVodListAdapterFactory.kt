/*
 * Creates the recommended VOD list adapter, wiring in the VOD-specific tap action.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

internal object RecommendedVodListAdapterFactory {
    /**
     * Each call returns a new adapter that holds the given action.
     */
    operator fun invoke(di: BindingDI<*>, onTapAction: OnVodTapAction): RecommendedVodListAdapter =
        RecommendedVodListAdapter(
            onTapAction
        )
}
