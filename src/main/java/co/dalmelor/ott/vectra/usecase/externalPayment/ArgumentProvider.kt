/*
 * Zero-argument function that returns the value it was built with, unchanged.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

class ArgumentProvider(private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return arg
    }
}
