/*
 * Unwraps the API client's response for a product into its packet list, passing failures back as
 * Result.failure values instead of throwing them.
 */
package co.dalmelor.ott.interactor.availablePackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.api.client.api.ApiClientService

class AvailablePacketsInteractorImpl(
    private val apiClientService: ApiClientService,
) : AvailablePacketsInteractor {

    override suspend fun getAvailablePacketsForProduct(productUuid: String): Result<List<Packet>> {
        val result = apiClientService.getAvailablePacketsForProduct(productUuid)
        return if (result.isSuccess) {
            // Reading data runs inside runCatching, so an exception thrown there comes back as a
            // failure.
            runCatching {
                Result.success(result.getOrThrow().data)
            }.getOrElse {
                Result.failure(it)
            }
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
