/*
 * Captures SubscriptionPaymentListAdapter as a Kodein type token through its TypeReference
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionPaymentListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault86 : TypeReference<SubscriptionPaymentListAdapter>()
