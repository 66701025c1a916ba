/*
 * Contract for API calls that return a Result. One overload discards the body as Unit, and the
 * other decodes it with the given KSerializer. block customises the request.
 */
package co.dalmelor.ott.service.api.base

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer

interface SerializingApiService {
    suspend fun request(
        method: HttpMethod,
        path: String,
        block: HttpRequestBuilder.() -> Unit,
    ): Result<Unit>

    suspend fun <Success> request(
        method: HttpMethod,
        path: String,
        successSerializer: KSerializer<Success>,
        block: HttpRequestBuilder.() -> Unit = {},
    ): Result<Success>
}
