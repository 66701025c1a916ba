/*
 * No-op request setup that leaves the HttpRequestBuilder untouched, for calls needing no extra
 * configuration.
 */
package co.dalmelor.ott.service.api.client.api

import io.ktor.client.request.HttpRequestBuilder

internal object EmptyRequestConfigFirst : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) = Unit
}
