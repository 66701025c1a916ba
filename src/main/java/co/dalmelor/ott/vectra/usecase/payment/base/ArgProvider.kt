/*
 * Wraps one fixed value as a function that returns it on every call.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

class ArgProvider(private val arg: Any?) : () -> Any? {
    override fun invoke() = arg
}
