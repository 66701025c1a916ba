/*
 * Captures ListAdapter<SubscriptionTile, SubscriptionCellView> as a runtime type token, keeping
 * both type arguments readable through the generic superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault87 : TypeReference<ListAdapter<SubscriptionTile, SubscriptionCellView>>()
