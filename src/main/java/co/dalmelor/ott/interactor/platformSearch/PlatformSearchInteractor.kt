package co.dalmelor.ott.interactor.platformSearch

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel

/**
 * Interactor allowing to search for platform related entities by given keyword.
 */
interface PlatformSearchInteractor {

    /**
     * Search for entities by given keywords.
     * @param query Keywords to search for.
     * @return [Result] containing matched elements.
     */
    suspend fun search(query: String): Result<List<Any>>

    /**
     * Search for products by given keywords.
     * @param query Keywords to search for.
     * @param productType Type of searched product.
     * @return [Result] containing matched elements.
     */
    suspend fun searchProduct(query: String, productType: ProductType): Result<List<Any>>

    /**
     * Search for channel by given keyword.
     * @param keyword [Channel] search keyword.
     * @return [Result] object, if success contains matched channel.
     */
    suspend fun searchChannel(keyword: String): Result<Channel>

    /**
     * Return channel of given rank.
     * @param rank Channel rank.
     * @return Channel with given rank or null.
     */
    fun searchChannelByRank(rank: Int): Channel?
}
