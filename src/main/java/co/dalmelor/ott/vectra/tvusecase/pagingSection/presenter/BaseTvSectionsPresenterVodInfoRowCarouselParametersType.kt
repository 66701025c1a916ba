/*
 * A Kodein type token for CarouselAdapterBindingParameters, read at runtime from this subclass's
 * generic supertype.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters

import org.kodein.type.TypeReference

internal class BaseTvSectionsPresenterVodInfoRowCarouselParametersType :
    TypeReference<CarouselAdapterBindingParameters>()
