/*
 * Captures OnPurchaseTapAction in a named TypeReference subclass, so its type is recorded for
 * Kodein lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.OnPurchaseTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory125: TypeReference<OnPurchaseTapAction>()
