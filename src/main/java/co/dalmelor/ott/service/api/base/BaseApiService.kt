/*
 * Implements ApiService on top of GetRequestLimitingService. makeApiRequest routes GET calls to
 * the inherited handleGetRequest and sends any other method once through a platform client. For
 * non-GET calls, the response is converted to OttHttpResponse and wrapped in Result.
 */
package co.dalmelor.ott.service.api.base

import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.base.response.OttHttpResponse
import co.dalmelor.ott.service.api.network.provider.HttpClientProvider

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal abstract class BaseApiService(
    clientProvider: HttpClientProvider,
    sessionService: SessionService,
    authorizationBuilder: BearerAuthAuthorizationBuilder,
    baseUrl: String
) : GetRequestLimitingService(clientProvider, sessionService, baseUrl, authorizationBuilder),
    ApiService {

    // GET requests go through the limiting handler, everything else is sent directly
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun makeApiRequest(
        method: HttpMethod,
        path: String,
        requestBlock: HttpRequestBuilder.() -> Unit
    ): Result<OttHttpResponse> {
        return when (method) {
            HttpMethod.Get -> handleGetRequest(method, path, requestBlock)
            else -> handleRequest(method, path, requestBlock)
        }
    }

    private suspend fun handleRequest(
        method: HttpMethod,
        path: String,
        requestBlock: HttpRequestBuilder.() -> Unit
    ): Result<OttHttpResponse> {
        return try {
            // A client is requested from the provider on every non-GET call, and requestBlock is
            // handed on to basicRequest.
            val httpClient = clientProvider.providePlatformClient()
            val httpResponse = httpClient.basicRequest(path, method, requestBlock)
            val response = httpResponse.asVectraHttpResponse()
            Result.success(response)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }
}
