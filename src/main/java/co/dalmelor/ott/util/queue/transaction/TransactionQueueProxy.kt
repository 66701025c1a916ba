/*
 * Forwards every queue and observer call to a TransactionQueue resolved from Kodein under an
 * IOSTransactionContext. The proxy keeps no state of its own, and each call looks the queue up
 * again. Callers therefore share whatever instance that context's binding yields.
 */
package co.dalmelor.ott.util.queue.transaction

import co.dalmelor.ott.di.scoped.DiContexted
import co.dalmelor.ott.di.scoped.KodeinContext
import co.dalmelor.ott.service.transaction.model.Transaction
import co.dalmelor.ott.util.queue.Queue
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.QueueSubject

import org.kodein.di.instance
import org.kodein.di.on

class TransactionQueueProxy: Queue<Transaction>, QueueSubject, DiContexted {
    override fun enqueue(item: Transaction) {
        getTransactionQueue().enqueue(item)
    }

    override fun dequeue(): Transaction? {
        return getTransactionQueue().dequeue()
    }

    override fun isEmpty(): Boolean {
       return getTransactionQueue().isEmpty()
    }

    // Resolves the queue scoped to the iOS transaction context
    private fun getTransactionQueue(): TransactionQueue {
        // The delegate is read right away on return, so the lookup runs once for each proxy call.
        val transactionQueue: TransactionQueue by on<KodeinContext>(IOSTransactionContext()).instance()
        return transactionQueue
    }

    override fun addObserver(observer: QueueObserver) {
        getTransactionQueue().addObserver(observer)
    }

    override fun removeObserver(observer: QueueObserver) {
        getTransactionQueue().removeObserver(observer)
    }
}
