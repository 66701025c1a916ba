/*
 * Kodein type token that keys dependency bindings by the exact TvVodCarouselAdapter type.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter

import org.kodein.type.TypeReference

internal class TvVodCarouselAdapterType : TypeReference<TvVodCarouselAdapter>()
