package co.dalmelor.ott.util.queue.billing

import co.dalmelor.ott.di.scoped.DiContexted
import co.dalmelor.ott.di.scoped.KodeinContext
import co.dalmelor.ott.util.queue.Queue
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.QueueSubject

import org.kodein.di.instance
import org.kodein.di.on

/**
 * Holds no state itself. Every call resolves the BillingQueue bound to the Android transaction
 * context, so the items and observers live in that scoped instance. A plain BillingQueue created
 * elsewhere would not share them.
 */
class BillingQueueProxy: Queue<Billing>, QueueSubject, DiContexted {
    /**
     * Method called when we add item into queue
     *
     * @param item is added into queue
     */
    override fun enqueue(item: Billing) {
        getBillingQueue().enqueue(item)
    }

    /**
     * Method called when we want to pick item from queue and remove it
     *
     * @return item picked from queue
     */
    override fun dequeue(): Billing? {
       return getBillingQueue().dequeue()
    }

    /**
     * Method returns queue state
     *
     * @return queue state
     */
    override fun isEmpty(): Boolean {
        return getBillingQueue().isEmpty()
    }

    // Resolves the queue scoped to the Android transaction context
    private fun getBillingQueue(): BillingQueue {
        // A new context object is built on each call, and the delegate resolves the instance when
        // queue is read on return.
        val queue: BillingQueue by on<KodeinContext>(AndroidTransactionContext()).instance()
        return queue
    }

    /**
     * Method used to addObserver to observers set
     *
     * @param observer is object that we want to add into observers set
     */
    override fun addObserver(observer: QueueObserver) {
        getBillingQueue().addObserver(observer)
    }

    /**
     * Method used to removeObserver observer from observers set
     *
     * @param observer is object that we want to remove from observers set
     */
    override fun removeObserver(observer: QueueObserver) {
        getBillingQueue().removeObserver(observer)
    }
}
