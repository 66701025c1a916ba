/*
 * Defines the one suspend entry point for API calls. It takes an HTTP method, a path and an
 * optional builder block, and returns the outcome wrapped in Result.
 */
package co.dalmelor.ott.service.api.base

import co.dalmelor.ott.service.api.base.response.OttHttpResponse

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal interface ApiService {

    suspend fun makeApiRequest(
        method: HttpMethod,
        path: String,
        requestBlock: HttpRequestBuilder.() -> Unit = {}
    ): Result<OttHttpResponse>
}
