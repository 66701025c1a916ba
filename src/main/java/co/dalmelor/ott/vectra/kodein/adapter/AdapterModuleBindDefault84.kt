/*
 * Captures ExternalPaymentAgreementsListAdapter as a Kodein type token through its TypeReference
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter.ExternalPaymentAgreementsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault84 : TypeReference<ExternalPaymentAgreementsListAdapter>()
