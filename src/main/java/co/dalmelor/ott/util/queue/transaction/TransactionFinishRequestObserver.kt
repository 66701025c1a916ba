/*
 * Observer handed a transaction of a generic type through onFinishTransaction.
 */
package co.dalmelor.ott.util.queue.transaction

import co.dalmelor.ott.util.observer.Observer

interface TransactionFinishRequestObserver<TransactionType>: Observer {
    fun onFinishTransaction(transaction: TransactionType)
}
