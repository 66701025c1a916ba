package co.dalmelor.ott.util.queue.transaction

import co.dalmelor.ott.service.transaction.model.Transaction
import co.dalmelor.ott.util.queue.Queue
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.QueueSubject

/**
 * This class is internal, so code in other modules reaches it through the public
 * TransactionQueueProxy.
 */
internal class TransactionQueue: Queue<Transaction>, QueueSubject {

    /**
     * FIFO order: items are appended at the end and taken from index 0. An empty queue yields null
     * on dequeue.
     */
    private val transactions = mutableListOf<Transaction>()
    /**
     * A HashSet, so a repeated addObserver keeps a single registration.
     */
    private val observers = HashSet<QueueObserver>()

    /**
     * Method called when we add item into queue
     *
     * @param item is added into queue
     */
    override fun enqueue(item: Transaction) {
        transactions.add(item)
        // Runs synchronously after the add. Only enqueue notifies, dequeue does not.
        observers.forEach { it.onQueueChanged() }
    }

    /**
     * Method called when we want to pick item from queue and remove it
     *
     * @return item picked from queue
     */
    override fun dequeue(): Transaction? = transactions.getOrNull(0)?.let { transactions.removeAt(0) }

    /**
     * Method returns queue state
     *
     * @return queue state
     */
    override fun isEmpty(): Boolean = transactions.isEmpty()

    /**
     * Method used to addObserver to observers set
     *
     * @param observer is object that we want to add into observers set
     */
    override fun addObserver(observer: QueueObserver) {
        observers.add(observer)
    }

    /**
     * Method used to removeObserver observer from observers set
     *
     * @param observer is object that we want to remove from observers set
     */
    override fun removeObserver(observer: QueueObserver) {
        observers.remove(observer)
    }
}
