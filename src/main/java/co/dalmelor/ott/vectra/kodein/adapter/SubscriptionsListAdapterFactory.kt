/*
 * Kodein factory function: each call constructs a new SubscriptionsListAdapter from the
 * SubscriptionTileTapActions supplied as the factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionsListAdapter
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.SubscriptionTileTapActions
import org.kodein.di.bindings.BindingDI

object SubscriptionsListAdapterFactory :
    (BindingDI<*>, SubscriptionTileTapActions) -> SubscriptionsListAdapter {
    /**
     * The declared return type fixes the binding's type exactly as SubscriptionsListAdapter,
     * matching the function type the object implements.
     */
    override fun invoke(di: BindingDI<*>, onSubscriptionTileTapActions: SubscriptionTileTapActions): SubscriptionsListAdapter {
        return SubscriptionsListAdapter(onSubscriptionTileTapActions)
    }
}
