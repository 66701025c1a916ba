/*
 * Creates a VodSortingAdapter for Kodein from the single sorting tap action given at lookup,
 * returning a new adapter instance for every call.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.OnVodSortingTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter
import org.kodein.di.bindings.BindingDI

internal object VodSortingAdapterFactory : (BindingDI<*>, OnVodSortingTapAction) -> VodSortingAdapter {
    override fun invoke(
        factory: BindingDI<*>,
        onVodSortingOrderTapAction: OnVodSortingTapAction
    ): VodSortingAdapter {

        return VodSortingAdapter(onVodSortingOrderTapAction)
    }
}
