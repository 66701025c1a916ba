/*
 * Creates a TvVodDetailsBannerAdapter from the carousel parameter object, using only its
 * stringFromStringKeyProvider and di; the binding's own context is ignored.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodDetailsBannerAdapter
import org.kodein.di.bindings.BindingDI

internal val TvVodDetailsBannerAdapterFactory = { _: BindingDI<Any>, carouselAdapterBindingParameters: CarouselAdapterBindingParameters ->
    with(carouselAdapterBindingParameters) {
        TvVodDetailsBannerAdapter(stringFromStringKeyProvider, di)
    }
}
