/*
 * Holds a replaceable InAppPaymentStrategy and runs suspending actions against whichever one is
 * current.
 */
package co.dalmelor.ott.service.inapp

interface InAppPaymentContext {

    fun setStrategy(inAppPaymentStrategy: InAppPaymentStrategy)

    suspend fun <T>executeOnStrategy(action: suspend (inAppPaymentStrategy: InAppPaymentStrategy) -> T): T

}
