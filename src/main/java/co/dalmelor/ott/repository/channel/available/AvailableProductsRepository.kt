package co.dalmelor.ott.repository.channel.available

/**
 * Holds the uuids of products available to the subscriber.
 */
interface AvailableProductsRepository {

    fun setAvailableProductUuids(ids: Set<String>)

    /**
     * Null when not loaded yet.
     */
    fun getAvailableProductUuids(): Set<String>?

    fun clear()
}
