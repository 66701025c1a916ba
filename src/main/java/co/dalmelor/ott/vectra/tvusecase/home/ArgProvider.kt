/*
 * Wraps one fixed value as a no-argument function that returns it.
 */
package co.dalmelor.ott.vectra.tvusecase.home

class ArgProvider(
    private val arg: Any?
) : Function0<Any?> {
    override fun invoke(): Any? = arg
}
