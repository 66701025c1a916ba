/*
 * Supplier that returns the value it was built with, null included, on every call.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

class VodInfoRowArgument(private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return arg
    }
}
