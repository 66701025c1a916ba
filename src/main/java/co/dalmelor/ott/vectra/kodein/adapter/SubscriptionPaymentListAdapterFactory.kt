/*
 * Kodein factory function: every call constructs a new SubscriptionPaymentListAdapter from the
 * OnSubscriptionPaymentAction given as the factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.OnSubscriptionPaymentAction
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionPaymentListAdapter
import org.kodein.di.bindings.BindingDI

object SubscriptionPaymentListAdapterFactory :
    (BindingDI<*>, OnSubscriptionPaymentAction) -> SubscriptionPaymentListAdapter {

    /**
     * The payment action goes straight to the constructor, so the adapter is bound to the caller's
     * action.
     */
    override fun invoke(di: BindingDI<*>, onSubscriptionPaymentAction: OnSubscriptionPaymentAction) =
        SubscriptionPaymentListAdapter(onSubscriptionPaymentAction)
}
