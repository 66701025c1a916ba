package co.dalmelor.ott.service.transaction.finishing

import co.dalmelor.ott.util.observer.Observer

/**
 * Observer representation.
 */
interface TransactionFinishingObserver : Observer {
    /**
     * Called when transaction finishes.
     */
    fun onFinished(onFinish: suspend () -> Result<Boolean>)
}
