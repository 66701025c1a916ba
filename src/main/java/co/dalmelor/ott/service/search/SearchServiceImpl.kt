/*
 * Runs keyword searches through the API client and turns each response into translated products
 * wrapped in Result. The list searches drop items not visible for the current system before
 * translating. The channel search translates its single result with no visibility filter. API
 * failures pass through unchanged, and a throw while filtering or translating becomes a failure
 * instead of escaping.
 */
package co.dalmelor.ott.service.search

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.visible.filterPlatformAndOperatorVisible
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated

class SearchServiceImpl(
    private val apiClientService: ApiClientService,
    private val systemService: SystemService
): SearchService {

    override suspend fun search(keyword: String): Result<List<Product>> {
        // The fold lambdas are inline, so each return leaves search itself and the value of fold
        // is never used.
        apiClientService.search(keyword).fold(onSuccess = { response ->
            return try {
                // Drops items not visible for the current system name, which is null when no
                // system is set. Each kept item is replaced by its translation. A throw from either step
                // becomes a failure instead of escaping.
                Result.success(
                    response.items.filterPlatformAndOperatorVisible(systemService.getSystem()?.systemName).map { it.afterTranslated() }
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }, onFailure = {
            return Result.failure(it)
        })
    }

    override suspend fun searchProduct(
        keyword: String,
        productType: ProductType
    ): Result<List<Product>> {
        // Same flow as search, with the product type passed on to the API; the system name is read
        // on every call, so a changed system applies to the next search.
        apiClientService.searchProduct(
            keyword,
            productType
        ).fold(onSuccess = { response ->
            return try {
                Result.success(
                    response.items.filterPlatformAndOperatorVisible(systemService.getSystem()?.systemName)
                        .map { it.afterTranslated() }
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }, onFailure = {
            return Result.failure(it)
        })
    }

    override suspend fun searchChannel(
        keyword: String
    ): Result<Product> {
        // Only translation can turn a success into a failure here, since no visibility filter
        // runs.
        apiClientService.searchChannel(
            keyword
        ).fold(onSuccess = { response ->
            return try {
                Result.success(
                    response.afterTranslated()
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }, onFailure = {
            return Result.failure(it)
        })
    }
}
