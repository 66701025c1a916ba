/*
 * Kodein type token for PaymentListAdapter, taken from the TypeReference superclass argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference66 : TypeReference<PaymentListAdapter>()
