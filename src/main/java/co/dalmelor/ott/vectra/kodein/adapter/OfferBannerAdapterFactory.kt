/*
 * Creates an OfferBannerAdapter from a shared carousel parameter object, reading its string
 * provider and di through with, while the binding's own context is discarded.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.usecase.shared.adapter.OfferBannerAdapter
import org.kodein.di.bindings.BindingDI

internal val OfferBannerAdapterFactory = { _: BindingDI<Any>, carouselAdapterBindingParameters: CarouselAdapterBindingParameters ->
    with(carouselAdapterBindingParameters) {
        OfferBannerAdapter(stringFromStringKeyProvider, di)
    }
}
