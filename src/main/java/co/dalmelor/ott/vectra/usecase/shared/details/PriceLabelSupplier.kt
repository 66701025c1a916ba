/*
 * Supplies a price label by passing the raw price to ps.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.vectra.string.ps

internal class PriceLabelSupplier(
    private val price: String
) : () -> String {
    override fun invoke() = ps(
        RawPriceSupplier(price)
    )
}
