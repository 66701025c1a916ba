/*
 * Captures PaymentListAdapter as a Kodein TypeReference used for binding lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_43 : TypeReference<PaymentListAdapter>()
