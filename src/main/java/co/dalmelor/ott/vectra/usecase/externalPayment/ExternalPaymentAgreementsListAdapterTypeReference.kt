/*
 * Kodein type token that lets the agreements list adapter be looked up by its type.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter.ExternalPaymentAgreementsListAdapter

import org.kodein.type.TypeReference

internal class ExternalPaymentAgreementsListAdapterTypeReference: TypeReference<ExternalPaymentAgreementsListAdapter>()
