/*
 * Wraps one value in a no-argument function that returns that stored reference on every call.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

class PresenterValueProvider3<out T>(private val arg: T) : () -> T {
    override fun invoke(): T = arg
}
