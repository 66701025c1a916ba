/*
 * A Kodein type token for TvVodCarouselAdapter, taken at runtime from this subclass's generic
 * supertype.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter

import org.kodein.type.TypeReference

internal class BaseTvSectionsPresenterVodInfoRowTvVodCarouselAdapterType :
    TypeReference<TvVodCarouselAdapter>()
