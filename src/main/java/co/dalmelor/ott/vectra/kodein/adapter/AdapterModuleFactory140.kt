/*
 * Captures SubscriptionsListAdapter as the type argument of a TypeReference subclass, for Kodein
 * type resolution.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory140: TypeReference<SubscriptionsListAdapter>()
