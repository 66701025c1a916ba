/*
 * Captures OfferAgreementsListAdapter as the type argument of a named TypeReference subclass, for
 * Kodein type resolution at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.OfferAgreementsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory128: TypeReference<OfferAgreementsListAdapter>()
