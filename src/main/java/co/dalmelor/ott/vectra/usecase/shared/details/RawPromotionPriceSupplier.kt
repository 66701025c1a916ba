/*
 * Returns the stored promotion price string unchanged on every call.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

internal class RawPromotionPriceSupplier(
    private val price: String
) : () -> String {
    override fun invoke() = price
}
