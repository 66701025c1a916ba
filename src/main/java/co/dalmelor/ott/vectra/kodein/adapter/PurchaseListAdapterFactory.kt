/*
 * Creates the purchase history list adapter with the action that runs when a purchase entry is
 * tapped.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.OnPurchaseTapAction
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.PurchaseListAdapter
import org.kodein.di.bindings.BindingDI

internal object PurchaseListAdapterFactory {
    /**
     * A new adapter is returned on each call.
     */
    operator fun invoke(di: BindingDI<*>, onPurchaseTapAction: OnPurchaseTapAction): PurchaseListAdapter =
        PurchaseListAdapter(
            onPurchaseTapAction
        )
}
