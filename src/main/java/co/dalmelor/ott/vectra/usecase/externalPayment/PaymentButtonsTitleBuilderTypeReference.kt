/*
 * Kodein type token used to resolve the payment buttons title builder by its type.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.vectra.usecase.util.payment.PaymentButtonsTitleBuilder

import org.kodein.type.TypeReference

internal class PaymentButtonsTitleBuilderTypeReference: TypeReference<PaymentButtonsTitleBuilder>()
