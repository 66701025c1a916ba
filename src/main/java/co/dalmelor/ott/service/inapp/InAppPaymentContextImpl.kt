/*
 * Keeps the most recently set strategy in a mutable field and hands it to each action.
 */
package co.dalmelor.ott.service.inapp

class InAppPaymentContextImpl: InAppPaymentContext {

    private var inAppPaymentStrategy: InAppPaymentStrategy? = null

    override fun setStrategy(inAppPaymentStrategy: InAppPaymentStrategy) {
        this.inAppPaymentStrategy = inAppPaymentStrategy
    }

    override suspend fun <T> executeOnStrategy(action: suspend (inAppPaymentStrategy: InAppPaymentStrategy) -> T): T {
        // setStrategy must run first, because while the field is null the !! throws
        // NullPointerException.
        return action(inAppPaymentStrategy!!)
    }
}
