/*
 * Returns the stored price string unchanged on every call.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

internal class RawPriceSupplier(
    private val price: String
) : () -> String {
    override fun invoke() = price
}
