/*
 * Declares the contract shared by platform in-app transaction services: they accept observers,
 * react to queue changes and finish a transaction asynchronously.
 */
package co.dalmelor.ott.service.transaction.inApp

import co.dalmelor.ott.util.observer.Observer
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.transaction.TransactionAlertSubject

interface BaseInAppTransactionService<TransactionType, ObserverType : Observer> :
    TransactionAlertSubject<ObserverType>, QueueObserver {

    suspend fun finishTransaction(transaction: TransactionType): Result<Boolean>
}
