/*
 * Groups what carousel adapters need: an optional string lookup, a Kodein DI container, and an
 * optional promotion lookup that defaults to null.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import org.kodein.di.DI

data class CarouselAdapterBindingParameters(
    val stringFromStringKeyProvider: StringFromStringKeyProvider?,
    val di: DI,
    val promotionPricesProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
)
