/*
 * Keeps the available product UUIDs in memory, where null means nothing has been stored since
 * creation or the last clear.
 */
package co.dalmelor.ott.repository.channel.available

class LocalAvailableProductRepository : AvailableProductsRepository {
    private var productUuids: Set<String>? = null
    override fun setAvailableProductUuids(ids: Set<String>) {
        productUuids = ids
    }

    override fun getAvailableProductUuids(): Set<String>? = productUuids

    override fun clear() {
        productUuids = null
    }
}
