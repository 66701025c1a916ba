/*
 * Answers product availability from a repository cache that is filled from the API only when the
 * user is logged in and the cache is null. Each lookup may download, stores the result, then reads
 * back from the repository. Both isAvailable checks treat a failed lookup as an empty set, and
 * reload clears the cache so the next lookup downloads again.
 */
package co.dalmelor.ott.repository.channel.available

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.util.extension.isAvailable

class RemoteAvailableProductService(
    private val apiClientService: ApiClientService,
    private val availableProductRepository: AvailableProductsRepository,
    private val accountService: AccountService
) : AvailableProductService {
    override suspend fun getAvailableProductUuids(): kotlin.Result<Set<String>> {
        // Reads only the repository and maps a null cache, as when logged out, to an empty set.
        fun loadAvailablesFromRemoteRepository(): kotlin.Result<Set<String>> {
            return try {
                Result.success(availableProductRepository.getAvailableProductUuids() ?: emptySet())
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        return try {
            if (this.canAvailablesBeDownloaded()) {
                val downloaded = this.getAvailableProductUuidsFromApi()
                // getOrThrow rethrows an API failure, and the outer catch returns it as a failure
                // Result while the cache stays null.
                availableProductRepository.setAvailableProductUuids(downloaded.getOrThrow())
            }
            loadAvailablesFromRemoteRepository()
        } catch (e: Throwable) {
            Result.failure(e)
        }

    }

    /**
     * A stored empty set is not null, so it counts as loaded and blocks further downloads until
     * clear.
     */
    private fun canAvailablesBeDownloaded() = accountService.isLoggedIn() && availableProductRepository.getAvailableProductUuids() == null

    private suspend fun getAvailableProductUuidsFromApi(): kotlin.Result<Set<String>> {
        val response = apiClientService.getAvailableProductUuids()
        return if (response.isSuccess) {
            try {
                Result.success(response.getOrThrow().toSet())
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            Result.failure(response.exceptionOrNull()!!)
        }
    }

    override suspend fun isAvailable(uuid: String): Boolean {
        return getAvailableProductUuids()
            .getOrDefault(emptySet())
            .contains(uuid)
    }

    override suspend fun isAvailable(uuids: Set<String>): Boolean {
        val available = getAvailableProductUuids().getOrDefault(emptySet())
        return available.isAvailable(uuids)
    }

    override suspend fun reloadAvailableProductUuids(): Result<Unit> {
        // Clearing first makes the download condition true again for a logged-in user, which
        // forces a fresh API fetch.
        availableProductRepository.clear()
        return getAvailableProductUuids()
            .mapCatching { Unit }
    }
}
