/*
 * Creates a TvVodCarouselAdapter from the carousel parameter object; unlike the banner factories
 * it also passes the object's promotionPricesProvider along with the string provider and di.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import org.kodein.di.bindings.BindingDI

internal val TvVodCarouselAdapterFactory = { _: BindingDI<Any>, tvVodCarouselAdapterBindingParameters: CarouselAdapterBindingParameters ->
    with(tvVodCarouselAdapterBindingParameters) {
        TvVodCarouselAdapter(stringFromStringKeyProvider, di, promotionPricesProvider)
    }
}
