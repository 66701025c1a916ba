/*
 * Divides an integer price by 100 into a Float, so 1999 gives 19.99.
 */
package co.dalmelor.ott.util.price

internal object PriceConverter {

    private const val PENNIES_IN_CURRENCY = 100.0f

    fun getDecimalPrice(price: Int): Float {
        return price / PENNIES_IN_CURRENCY
    }
}
