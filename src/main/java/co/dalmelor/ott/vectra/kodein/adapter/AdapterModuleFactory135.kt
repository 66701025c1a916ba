/*
 * Captures OnAddPaymentTapAction as the superclass type argument of this TypeReference subclass
 * for Kodein lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.OnAddPaymentTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory135: TypeReference<OnAddPaymentTapAction>()
