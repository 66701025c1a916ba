/*
 * Fetches the API version through the client service and returns true when it is at most the
 * supported version; a failed fetch passes on its own exception, and an exception from the
 * comparison becomes a failure.
 */
package co.dalmelor.ott.service.apiVersion

import co.dalmelor.ott.repository.apiVersion.SupportedApiVersion
import co.dalmelor.ott.service.api.client.api.ApiClientService

internal class ApiVersionServiceImpl(
    private val apiClientService: ApiClientService,
    private val supportedApiVersion: SupportedApiVersion
) : ApiVersionService {

    override suspend fun isSupportingValidApiVersion(): Result<Boolean> {
        val apiVersionResult = apiClientService.getApiVersion()
        return if (apiVersionResult.isSuccess) {
            runCatching {
                val apiVersion = apiVersionResult.getOrThrow()
                apiVersion <= supportedApiVersion.getVersion()
            }
        } else Result.failure(apiVersionResult.exceptionOrNull()!!)
    }

}
