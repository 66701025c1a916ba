/*
 * Subclassing TypeReference keeps VodCarouselListAdapter available to Kodein as a type token.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vod.VodCarouselListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference60 : TypeReference<VodCarouselListAdapter>()
