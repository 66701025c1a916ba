/*
 * Declares suspending searches that return products for a keyword, optionally narrowed by product
 * type, or one channel, each wrapped in Result.
 */
package co.dalmelor.ott.service.search

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.section.model.Product

interface SearchService {

    suspend fun search(keyword: String): Result<List<Product>>

    suspend fun searchProduct(
        keyword: String,
        productType: ProductType
    ): Result<List<Product>>

    suspend fun searchChannel(
        keyword: String
    ): Result<Product>
}
