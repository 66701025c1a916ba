/*
 * Captures SubscriptionPaymentListAdapter in a named TypeReference subclass, so the type stays
 * recorded in the class's generic superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionPaymentListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory138: TypeReference<SubscriptionPaymentListAdapter>()
