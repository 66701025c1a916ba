package co.dalmelor.ott.service.transaction.finishing

import co.dalmelor.ott.Platform

/**
 * Transaction service representation.
 */
interface TransactionFinishingService {
    /**
     * Add transaction finishing observer.
     *
     * @param platform Current platform.
     * @param observer Finishing observer.
     */
    fun addObserver(platform: Platform, observer: TransactionFinishingObserver)

    /**
     * Remove transaction finishing observer.
     *
     * @param platform Current platform.
     * @param observer Finishing observer.
     */
    fun removeObserver(platform: Platform, observer: TransactionFinishingObserver)
}
