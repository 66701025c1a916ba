/*
 * Captures OfferAgreementsListAdapter as a Kodein type token through its TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.OfferAgreementsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault80 : TypeReference<OfferAgreementsListAdapter>()
