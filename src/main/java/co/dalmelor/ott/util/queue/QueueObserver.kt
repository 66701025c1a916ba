package co.dalmelor.ott.util.queue

import co.dalmelor.ott.util.observer.Observer

/**
 * The queues shown here fire this only on enqueue, never on dequeue.
 */
interface QueueObserver: Observer {

    /**
     * Method called when queue state has changed
     */
    fun onQueueChanged()
}
