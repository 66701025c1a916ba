/*
 * Subclassing Kodein's TypeReference keeps PaymentListAdapter available as a runtime type token.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter

import org.kodein.type.TypeReference

internal class PaymentListAdapterTypeReference : TypeReference<PaymentListAdapter>()
