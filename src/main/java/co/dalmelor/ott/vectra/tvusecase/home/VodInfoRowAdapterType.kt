/*
 * Kodein TypeReference that captures the TvVodCarouselAdapter type for binding and retrieval.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter

import org.kodein.type.TypeReference

internal class VodInfoRowAdapterType : TypeReference<TvVodCarouselAdapter>()
