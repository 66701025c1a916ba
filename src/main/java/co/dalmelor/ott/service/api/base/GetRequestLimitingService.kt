/*
 * Collapses identical HTTP requests that are in flight into one network call. handleGetRequest
 * builds the request: base setup, API URL and access headers from BaseApiParamsHolder, then the
 * method and the caller's block. It derives a key from the path plus the encoded query, the body
 * and the headers. If requestsInProgress already holds that key, the caller awaits the shared
 * deferred. Otherwise a new deferred is registered, the request goes out through the platform
 * client, and the entry is removed and completed with the Result. No suspension point separates
 * the key lookup from the registration.
 */
package co.dalmelor.ott.service.api.base

import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.base.response.OttHttpResponse
import co.dalmelor.ott.service.api.base.response.OttHttpResponseKey
import co.dalmelor.ott.service.api.network.provider.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.formUrlEncode
import kotlinx.coroutines.CompletableDeferred

internal abstract class GetRequestLimitingService(
    protected val clientProvider: HttpClientProvider,
    sessionService: SessionService,
    baseUrl: String,
    authorizationBuilder: BearerAuthAuthorizationBuilder
) : BaseApiParamsHolder(sessionService, baseUrl, authorizationBuilder) {

    /**
     * Holds one deferred per request key, kept only from registration until the response or
     * failure arrives.
     */
    private val requestsInProgress: HashMap<OttHttpResponseKey, CompletableDeferred<Result<OttHttpResponse>>> =
        HashMap()

    // Identical requests already in flight share the pending result instead of being sent again.
    protected suspend fun handleGetRequest(
        method: HttpMethod,
        path: String,
        requestBlock: HttpRequestBuilder.() -> Unit
    ): Result<OttHttpResponse> {
        // The key is taken after requestBlock has run, so the caller's parameters, body and
        // headers count; for example, path "movies" with query a=1 gives the URL part "moviesa=1".
        val (builder, key) = createBuilder(path, method, requestBlock).let {
            it to createKey(path,
                it.url.parameters.build().formUrlEncode(),
                it.body, it.headers.entries())
        }
        // Callers that wait get the very same Result as the first sender, including a failure.
        return when(requestsInProgress.containsKey(key)) {
            true -> requestsInProgress[key]!!.await()
            false -> sendNewRequest(key, builder)
        }
    }

    private suspend fun sendNewRequest(key: OttHttpResponseKey, builder: HttpRequestBuilder): Result<OttHttpResponse> =
        requestAndComplete(builder, createDeferredAndAddToActiveRequests(key), key)

    private fun createKey(
        path: String,
        parameters: String,
        body: Any,
        headers: Set<Map.Entry<String, List<String>>>
    ) = OttHttpResponseKey(path.plus(parameters), body, headers)

    private suspend fun requestAndComplete(
        builder: HttpRequestBuilder,
        deferred: CompletableDeferred<Result<OttHttpResponse>>,
        key: OttHttpResponseKey
    ) = runCatching {
        // runCatching turns exceptions from sending or reading the body into a failed Result
        // instead of throwing to every waiter.
        clientProvider.providePlatformClient().request(builder).asVectraHttpResponse()
    }.also {
        // Removal comes before completion, so a request made after this point sends a fresh call
        // instead of reusing this result.
        requestsInProgress.remove(key)
        deferred.complete(it)
    }

    private fun createDeferredAndAddToActiveRequests(key: OttHttpResponseKey):
            CompletableDeferred<Result<OttHttpResponse>> =
        CompletableDeferred<Result<OttHttpResponse>>().also {
            requestsInProgress[key] = it
        }

    private fun createBuilder(
        path: String,
        method: HttpMethod,
        requestBlock: HttpRequestBuilder.() -> Unit
    ) = HttpRequestBuilder().addBasicParams(path, method, requestBlock)

    /**
     * Sends directly on the given client without the deduplication map.
     */
    protected suspend fun HttpClient.basicRequest(
        path: String,
        method: HttpMethod,
        requestBlock: HttpRequestBuilder.() -> Unit
    ): HttpResponse = HttpRequestBuilder()
        .addBasicParams(path, method, requestBlock)
        .let { request(it) }

    protected suspend fun HttpResponse.asVectraHttpResponse(): OttHttpResponse =
        OttHttpResponse(httpResponse = this, text = this.bodyAsText())

    /**
     * requestBlock runs last, so it can override the URL, headers or method set before it.
     */
    private fun HttpRequestBuilder.addBasicParams(
        path: String,
        method: HttpMethod,
        requestBlock: HttpRequestBuilder.() -> Unit
    ) = apply {
        baseSetup()
        apiUrl(path)
        accessHeaders()
        this.method = method
        requestBlock()
    }
}
