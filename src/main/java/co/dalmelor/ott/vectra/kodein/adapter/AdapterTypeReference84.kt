/*
 * Type token for TvVodCarouselAdapter, giving Kodein the concrete class at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference84 : TypeReference<TvVodCarouselAdapter>()
