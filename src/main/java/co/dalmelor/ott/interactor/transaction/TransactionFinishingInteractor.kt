/*
 * Declares how a transaction-finishing observer is registered and unregistered, always under a
 * given platform.
 */
package co.dalmelor.ott.interactor.transaction

import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingObserver

interface TransactionFinishingInteractor {
    fun addObserver(platform: Platform, observer: TransactionFinishingObserver)
    fun removeObserver(platform: Platform, observer: TransactionFinishingObserver)
}
