/*
 * Request setup for auto-login, used as a Ktor HttpRequestBuilder lambda: it applies
 * ApiClientServiceImpl's appCheckHeaders and jsonBody helpers to send the AutoLoginParams JSON.
 */
package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.AutoLoginParams
import io.ktor.client.request.HttpRequestBuilder

internal class AutoLoginUserVottRequestConfig(
    private val appCheckToken: String?,
    private val service: ApiClientServiceImpl,
    private val loginParams: AutoLoginParams
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder): Unit = with(request) {
        // With a null token the header step is skipped, but the body is still set.
        appCheckToken?.let {
            with(service) { appCheckHeaders(it) }
        }
        with(service) { jsonBody(loginParams.toJson()) }
    }
}
