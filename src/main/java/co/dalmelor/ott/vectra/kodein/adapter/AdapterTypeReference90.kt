/*
 * Kodein type token for OfferBannerAdapter, taken from the TypeReference superclass argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.OfferBannerAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference90 : TypeReference<OfferBannerAdapter>()
