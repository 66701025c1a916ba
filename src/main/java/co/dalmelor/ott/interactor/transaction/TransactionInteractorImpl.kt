/*
 * Implements the transaction-finishing contract by handing each observer registration and removal
 * straight to the injected service, passing the platform and observer on unchanged.
 */
package co.dalmelor.ott.interactor.transaction

import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingObserver
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingService

class TransactionInteractorImpl(
    private val transactionFinishingService: TransactionFinishingService
) : TransactionFinishingInteractor {
    override fun addObserver(platform: Platform, observer: TransactionFinishingObserver) {
        transactionFinishingService.addObserver(platform, observer)
    }

    /**
     * Removal takes the same platform and observer pair as registration, and the service decides
     * what happens for a pair that was never added.
     */
    override fun removeObserver(platform: Platform, observer: TransactionFinishingObserver) {
        transactionFinishingService.removeObserver(platform, observer)
    }

}
