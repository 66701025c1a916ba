/*
 * Wraps a fixed value as a function whose every call returns it, null included.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

class ConstantProvider(private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = arg
}
