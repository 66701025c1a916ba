/*
 * Captures OnSubscriptionPaymentAction as the type argument of a TypeReference subclass, readable
 * through the generic superclass by Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.OnSubscriptionPaymentAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory137: TypeReference<OnSubscriptionPaymentAction>()
