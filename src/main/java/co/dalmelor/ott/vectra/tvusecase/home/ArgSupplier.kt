/*
 * Wraps one value as a zero-argument function that returns it.
 */
package co.dalmelor.ott.vectra.tvusecase.home

class ArgSupplier(private val arg: Any?) : () -> Any? {
    override fun invoke() = arg
}
