/*
 * Sends HTTP requests through the base service's makeApiRequest and turns each response into a
 * Result. A 2xx status yields Unit or a body decoded with the caller's serializer, and any other
 * status yields an API error built from the JSON body. Failures from makeApiRequest itself pass
 * through unchanged. An error coded AUTHENTICATION_REQUIRED also clears the session before the
 * failure is returned.
 */
package co.dalmelor.ott.service.api.base

import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.JsonParser
import co.dalmelor.ott.service.api.base.response.OttHttpResponse
import co.dalmelor.ott.service.api.error.ApiErrorBuilder
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.api.network.provider.HttpClientProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

internal class SerializingApiServiceImpl(
    clientProvider: HttpClientProvider,
    sessionService: SessionService,
    baseUrl: String,
    authorizationBuilder: BearerAuthAuthorizationBuilder,
    private val parser: JsonParser,
    private val apiErrorBuilder: ApiErrorBuilder,
) : BaseApiService(
    clientProvider = clientProvider,
    sessionService = sessionService,
    authorizationBuilder = authorizationBuilder,
    baseUrl = baseUrl
), SerializingApiService {

    override suspend fun request(
        method: HttpMethod,
        path: String,
        block: HttpRequestBuilder.() -> Unit
    ): Result<Unit> {
        // Only a response that actually arrived reaches the status check; a failed request keeps
        // its original exception.
        return makeApiRequest(method, path, block).fold(
            onSuccess = { response ->
                response.unitOrSerializeError()
            },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun <Success> request(
        method: HttpMethod,
        path: String,
        successSerializer: KSerializer<Success>,
        block: HttpRequestBuilder.() -> Unit
    ): Result<Success> {
        return makeApiRequest(method, path, block).fold(
            onSuccess = { response ->
                response.serializeObjectOrError(successSerializer)
            },
            onFailure = { Result.failure(it) }
        )
    }

    private suspend fun OttHttpResponse.unitOrSerializeError(): Result<Unit> {
        // isSuccess covers statuses 200 to 299, so a 204 gives Unit without reading the body,
        // while a 404 goes on to error parsing.
        return if (httpResponse.status.isSuccess()) {
            Result.success(Unit)
        } else {
            serializeApiError()
        }
    }

    /**
     * On success the body is decoded as Success; otherwise the result is the same error path as
     * the Unit variant.
     */
    private suspend fun <Success> OttHttpResponse.serializeObjectOrError(successSerializer: KSerializer<Success>): Result<Success> {
        return if (httpResponse.status.isSuccess()) {
            Result.success(serialize(successSerializer))
        } else {
            serializeApiError()
        }
    }

    private suspend fun <Success> OttHttpResponse.serializeApiError(): Result<Success> {
        // The error body must parse as a JSON object, or the parse failure is returned in place
        // of the API error.
        val jsonError = parser.parse(text, JsonObject.serializer()).getOrElse { return Result.failure(it) }
        val error = apiErrorBuilder.buildApiError(httpResponse.status, jsonError)
        // Clearing the session here means an expired login on any call ends the stored session,
        // not just on the call that noticed it.
        if (error.ottApiErrorCode == OttApiErrorCode.AUTHENTICATION_REQUIRED) {
            sessionService.clearSession()
        }
        return Result.failure(error)
    }

    private suspend fun <T> OttHttpResponse.serialize(kserializer: KSerializer<T>): T {
        return text.serialize(kserializer)
    }

    /**
     * getOrThrow rethrows a parse failure, so a 2xx body that does not match the serializer throws
     * out of request instead of returning a failed Result.
     */
    private suspend fun <T> String.serialize(kserializer: KSerializer<T>): T = parser.parse(this, kserializer).getOrThrow()

}
