/*
 * Captures AddPaymentMethodListAdapter as a Kodein type token through its TypeReference
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentMethodListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault85 : TypeReference<AddPaymentMethodListAdapter>()
