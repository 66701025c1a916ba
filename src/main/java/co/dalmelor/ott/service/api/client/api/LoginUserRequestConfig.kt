/*
 * Request setup for user login: it adds app-check headers when a token exists, sends LoginParams
 * as JSON and adds an id_token URL parameter.
 */
package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.LoginParams
import io.ktor.client.request.HttpRequestBuilder

internal class LoginUserRequestConfig(
    private val appCheckToken: String?,
    private val service: ApiClientServiceImpl,
    private val loginParams: LoginParams,
    private val externalToken: String?
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder): Unit = with(request) {
        appCheckToken?.let {
            with(service) { appCheckHeaders(it) }
        }
        with(service) { jsonBody(loginParams.toJson()) }
        // The pair is built even when externalToken is null, so what happens to a null value
        // depends on nullableUrlParameters.
        with(service) { nullableUrlParameters(
            "id_token" to externalToken
        ) }
    }
}
