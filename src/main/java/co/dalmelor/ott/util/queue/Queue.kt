package co.dalmelor.ott.util.queue

/**
 * T is non-null, so a null from dequeue can only mean the queue is empty.
 */
interface Queue<T: Any> {
    /**
     * Method called when we add item into queue
     *
     * @param item is added into queue
     */
    fun enqueue(item: T)

    /**
     * Method called when we want to pick item from queue
     *
     * @return item picked from queue or null if queue is empty
     */
    fun dequeue(): T?

    /**
     * Method returns queue state
     *
     * @return queue state
     */
    fun isEmpty(): Boolean
}
