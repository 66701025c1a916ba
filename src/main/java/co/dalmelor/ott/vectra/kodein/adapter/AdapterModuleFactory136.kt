/*
 * Captures AddPaymentMethodListAdapter in a named TypeReference subclass, so its type is recorded
 * at runtime for Kodein resolution.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentMethodListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory136: TypeReference<AddPaymentMethodListAdapter>()
