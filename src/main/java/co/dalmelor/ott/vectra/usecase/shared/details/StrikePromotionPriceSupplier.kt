/*
 * Supplies a promotion price label by passing the raw promotion price to strikeText.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.vectra.string.strikeText

internal class StrikePromotionPriceSupplier(
    private val price: String
) : () -> String {
    override fun invoke() = strikeText(
        RawPromotionPriceSupplier(price)
    )
}
