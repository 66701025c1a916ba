/*
 * Turns queue change notifications into observer calls. A subclass passes its queue in and
 * registers itself as that queue's observer. Each onQueueChanged then dequeues every pending entry
 * and hands it to the subclass's notifyObservers.
 */
package co.dalmelor.ott.service.transaction.inApp

import co.dalmelor.ott.di.scoped.DiContexted
import co.dalmelor.ott.util.observer.Observer
import co.dalmelor.ott.util.queue.Queue
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.transaction.TransactionAlertSubject

abstract class BaseInAppTransactionServiceImpl<TransactionType : Any, ObserverType : Observer>(
    private val queue: Queue<TransactionType>,
) : DiContexted, TransactionAlertSubject<ObserverType>, QueueObserver {
    /**
     * Being a set, adding the same observer twice keeps one copy, and a single remove drops it.
     */
    protected val observers: HashSet<ObserverType> = hashSetOf()

    override fun onQueueChanged() {
        unload(queue)
    }

    protected abstract fun notifyObservers(element: TransactionType)

    // Drains the queue, passing every entry on to the observers
    private fun unload(queue: Queue<TransactionType>) {
        // The loop ends at the first null from dequeue, so an empty queue costs one dequeue call
        // and produces no notification.
        do {
            val queueEntry = queue.dequeue()
            queueEntry?.let {
                this.notifyObservers(it)
            }
        } while (queueEntry != null)
    }

    override fun addObserver(observer: ObserverType) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ObserverType) {
        observers.remove(observer)
    }
}
