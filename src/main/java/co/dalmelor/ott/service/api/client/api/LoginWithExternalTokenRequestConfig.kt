/*
 * Request setup for login with an external token: the token is carried inside LoginExternalParams,
 * serialized as the JSON body, and app-check headers are added when present.
 */
package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.LoginExternalParams
import io.ktor.client.request.HttpRequestBuilder

internal class LoginWithExternalTokenRequestConfig(
    private val appCheckToken: String?,
    private val service: ApiClientServiceImpl,
    private val params: LoginExternalParams
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder): Unit = with(request) {
        appCheckToken?.let {
            with(service) { appCheckHeaders(it) }
        }
        with(service) { jsonBody(params.toJson()) }
    }
}
