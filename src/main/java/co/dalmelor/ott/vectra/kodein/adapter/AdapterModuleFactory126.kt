/*
 * Captures PurchaseListAdapter as the superclass type argument of this TypeReference subclass for
 * runtime type reading.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.PurchaseListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory126: TypeReference<PurchaseListAdapter>()
