/*
 * Builds a fresh VodListAdapter on each Kodein factory lookup, wired to the VOD tap action the
 * caller supplies as the argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.VodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

internal object VodListAdapterFactory : (BindingDI<*>, OnVodTapAction) -> VodListAdapter {
    override fun invoke(factory: BindingDI<*>, onVodTapAction: OnVodTapAction): VodListAdapter {
        return VodListAdapter(onVodTapAction)
    }
}
