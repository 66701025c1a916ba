/*
 * Supplies request-building helpers shared by API services. Extension functions on Ktor's
 * HttpRequestBuilder set the method, the base URL and path, a JSON body, query parameters and
 * access headers. Each helper reads SessionService, DeviceInfo and LibConfig at the moment it
 * runs. baseSetup adds the platform, rating and system parameters.
 */
package co.dalmelor.ott.service.api.base

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.DeviceInfo
import co.dalmelor.ott.service.api.apiInfo

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.http.content.TextContent

internal abstract class BaseApiParamsHolder(
    protected val sessionService: SessionService,
    protected val baseUrl: String,
    private val authorizationBuilder: BearerAuthAuthorizationBuilder
) {

    /**
     * The map is built fresh on each call, so a changed access token is picked up. A null token
     * still produces the header, holding "Bearer " with an empty token.
     */
    protected fun getAccessHeaders() = hashMapOf(
        HttpHeaders.Authorization to authorizationBuilder.buildField(sessionService.accessToken.orEmpty()),
        HttpHeaders.apiDevice to DeviceInfo.apiInfo,
        HttpHeaders.apiDeviceUid to DeviceInfo.UUID
    )

    protected fun HttpRequestBuilder.jsonBody(jsonBody: String) {
        setBody(TextContent(jsonBody, contentType = ContentType.Application.Json))
    }

    protected fun HttpRequestBuilder.get() {
        method = HttpMethod.Get
    }

    /**
     * Each pair becomes one query parameter, with its value appended in string form.
     */
    protected fun HttpRequestBuilder.urlParameters(vararg args: Pair<String, Any>) {
        args.toList()
            .forEach {
                parameter(it.first, it.second)
            }
    }

    protected fun HttpRequestBuilder.apiUrl(path: String) {
        this.url {
            takeFrom(baseUrl)
            encodedPath = path
        }
    }

    protected fun HttpRequestBuilder.accessHeaders() {
        getAccessHeaders().forEach {
            header(it.key, it.value)
        }
    }

    protected fun HttpRequestBuilder.post() {
        method = HttpMethod.Post
    }

    protected fun HttpRequestBuilder.put() {
        method = HttpMethod.Put
    }

    protected fun HttpRequestBuilder.delete() {
        method = HttpMethod.Delete
    }

    protected fun HttpRequestBuilder.baseSetup() {
        platform()
        rating()
        system()
    }

    protected fun HttpRequestBuilder.platform() {
        parameter(HttpHeaders.platformKey, LibConfig.platformParam)
    }

    protected fun HttpRequestBuilder.system() {
        // The system parameter is added only when the session has a system whose name is non-null.
        sessionService.system?.systemName?.let {
            parameter("system",it)
        }
    }

    // The rating filter is only applied to GET requests
    protected fun HttpRequestBuilder.rating() {
        // The method is read at call time, so the method helper must run before baseSetup or the
        // rating parameter is left out.
        val rating = sessionService.rating
        if ((!rating.isNullOrEmpty()) && method == HttpMethod.Get) {
            parameter("rating", rating)
        }
    }
}
