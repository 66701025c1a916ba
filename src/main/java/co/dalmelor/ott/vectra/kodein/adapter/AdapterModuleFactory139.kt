/*
 * Captures SubscriptionTileTapActions as the superclass type argument of this TypeReference
 * subclass for Kodein type lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.SubscriptionTileTapActions
import org.kodein.type.TypeReference

internal class AdapterModuleFactory139: TypeReference<SubscriptionTileTapActions>()
