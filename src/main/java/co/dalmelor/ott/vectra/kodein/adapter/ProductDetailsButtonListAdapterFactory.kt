/*
 * Builds the list adapter for product detail buttons and wires in the action that handles a button
 * tap.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.OnProductDetailsButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ProductDetailsButtonListAdapter
import org.kodein.di.bindings.BindingDI

internal object ProductDetailsButtonListAdapterFactory {
    /**
     * Every call creates a new adapter that holds the given tap action.
     */
    operator fun invoke(
        di: BindingDI<*>,
        onButtonTapAction: OnProductDetailsButtonTapAction
    ): ProductDetailsButtonListAdapter =
        ProductDetailsButtonListAdapter(
            onButtonTapAction
        )
}
