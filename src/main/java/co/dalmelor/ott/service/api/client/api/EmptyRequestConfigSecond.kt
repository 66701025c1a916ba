/*
 * A second no-op request setup, identical in behavior, that returns Unit without touching the
 * builder.
 */
package co.dalmelor.ott.service.api.client.api

import io.ktor.client.request.HttpRequestBuilder

internal object EmptyRequestConfigSecond : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) = Unit
}
