package co.dalmelor.ott.util.queue.billing

import co.dalmelor.ott.util.queue.Queue
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.QueueSubject

class BillingQueue: Queue<Billing>, QueueSubject {

    /**
     * FIFO order: items are appended at the end and taken from index 0. dequeue on an empty list
     * returns null and does not notify observers.
     */
    private val billings = mutableListOf<Billing>()
    /**
     * A HashSet, so adding the same observer twice registers it only once.
     */
    private val observers = HashSet<QueueObserver>()

    /**
     * Method called when we add item into queue
     *
     * @param item is added into queue
     */
    override fun enqueue(item: Billing) {
        billings.add(item)
        // Observers are called synchronously after the add, so the new item is already queued when
        // they run.
        observers.forEach { it.onQueueChanged() }
    }

    /**
     * Method called when we want to pick item from queue and remove it
     *
     * @return item picked from queue
     */
    override fun dequeue(): Billing? = billings.getOrNull(0)?.let { billings.removeAt(0) }

    /**
     * Method returns queue state
     *
     * @return queue state
     */
    override fun isEmpty(): Boolean = billings.isEmpty()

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
