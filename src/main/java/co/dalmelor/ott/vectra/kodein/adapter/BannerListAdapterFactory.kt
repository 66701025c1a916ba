/*
 * Builds a BannerListAdapter around the banner tap action passed at lookup; as a (BindingDI<*>, A)
 * -> T function it fits where Kodein expects a BindingDI receiver lambda.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.BannerListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import org.kodein.di.bindings.BindingDI

internal object BannerListAdapterFactory : (BindingDI<*>, OnBannerTapAction) -> BannerListAdapter {
    override fun invoke(factory: BindingDI<*>, onBannerTapAction: OnBannerTapAction): BannerListAdapter {
        return BannerListAdapter(onBannerTapAction)
    }
}
