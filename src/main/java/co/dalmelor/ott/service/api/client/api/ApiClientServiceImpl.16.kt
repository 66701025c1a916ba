package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.base.SerializingApiService
import co.dalmelor.ott.service.api.base.appCheck
import co.dalmelor.ott.service.api.base.noStore
import co.dalmelor.ott.service.api.model.AppStoreBuyParameters
import co.dalmelor.ott.service.api.model.GooglePlayBuyParameters
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribeCheck
import co.dalmelor.ott.service.inapp.googlePlay.model.GPSubscribe
import co.dalmelor.ott.service.inapp.googlePlay.model.GPSubscriberBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Implementation of [ApiClientService].
 */
class ApiClientServiceImpl(
    private val apiService: SerializingApiService
) : ApiClientService {

    override suspend fun subscribeGp(
        uuid: String,
        priceId: Int,
        token: String
    ): Result<Boolean> {
        // A parsed response yields its success flag, which may itself be false; an exception
        // thrown while mapping becomes a failed Result through mapCatching.
        return request(
            method = HttpMethod.Post,
            path = "/payments/googleplay/subscription/$uuid/$priceId/subscribe",
            serializer = GPSubscribe.serializer()
        ) {
            jsonBody(body = GPSubscriberBody(token).toJson())
        }.mapCatching { apiBooleanResponse ->
            apiBooleanResponse.success
        }
    }
    override suspend fun getAppStoreOneTimeProductExternalProductId(
        uuid: String,
        priceId: Int
    ): Result<String?> {
        // The Result holds null when the response has no externalId; request failures pass through
        // unchanged.
        return request(
            method = HttpMethod.Post,
            path = "/payments/appstore/subscription/$uuid/$priceId/check",
            serializer = APSubscribeCheck.serializer()
        ).mapCatching {
            it.externalId
        }
    }
    override suspend fun getGooglePlayOneTimeProductExternalProductId(
        uuid: String,
        priceId: Int
    ): Result<String?> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/googleplay/subscription/$uuid/$priceId/check",
            serializer = APSubscribeCheck.serializer()
        ).mapCatching {
            it.externalId
        }
    }

    override suspend fun buyAppStoreProduct(productUuid: String, priceId: Int,
                                            appStoreBuyParameters: AppStoreBuyParameters
    ): Result<Boolean> {
        // Every failure from this request is turned into success(false), so callers never get a
        // failed Result and cannot tell a refused purchase from a transport error.
        return request(
            method = HttpMethod.Post,
            path = "/payments/$productUuid/$priceId/buy",

            ) {
                jsonBody(
                    body = appStoreBuyParameters.toJson()
                )
            }.fold(
            onSuccess = { Result.success(true) },
            onFailure = { Result.success(false) }
        )
    }

    override suspend fun buyGooglePlayProduct(productUuid: String, priceId: Int,
                                              googlePlayBuyParameters: GooglePlayBuyParameters
    ): Result<Boolean> {
        // Same as the App Store purchase: any failure becomes success(false), never a failed
        // Result.
        return request(
            method = HttpMethod.Post,
            path = "/payments/$productUuid/$priceId/buy",

            ) {
            jsonBody(
                body = googlePlayBuyParameters.toJson()
            )
        }.fold(
            onSuccess = { Result.success(true) },
            onFailure = { Result.success(false) }
        )
    }

    /**
     * Overload for calls whose response body is not read, so only the success or failure of the
     * request reaches the caller.
     */
    private suspend fun request(
        method: HttpMethod,
        path: String,
        block: HttpRequestBuilder.() -> Unit = {}
    ): Result<Unit> {
        return apiService.request(method, path, block)
    }

    private fun HttpRequestBuilder.jsonBody(
        body: String
    ) {
        // TextContent carries the JSON content type itself, so no separate Content-Type header is
        // set.
        setBody(TextContent(body, contentType = ContentType.Application.Json))
    }

    private fun HttpRequestBuilder.urlParameters(vararg pairs: Pair<String, Any>) =
        urlParameters(pairs.toList())

    private fun HttpRequestBuilder.urlParameters(pairs: List<Pair<String, Any>>) {
        pairs.forEach { (key, value) ->
            parameter(key, value)
        }
    }

    private fun HttpRequestBuilder.nullableUrlParameters(vararg pairs: Pair<String, Any?>) =
        nullableUrlParameters(pairs.toList())

    // Adds only the parameters whose value is not null.
    private fun HttpRequestBuilder.nullableUrlParameters(pairs: List<Pair<String, Any?>>) =
        pairs.mapNotNull { (key, value) ->
            value?.let {
                parameter(key, value)
            }
        }

    /**
     * Unlike nullableUrlParameters, the pairs are passed to parameter without filtering, so null
     * values are left to Ktor.
     */
    private fun HttpRequestBuilder.rawUrlParameters(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { (key, value) ->
            parameter(key, value)
        }
    }

    /**
     * Assigning through headers[key] replaces any earlier value for that header rather than adding
     * a second one.
     */
    private fun HttpRequestBuilder.additionalHeaders(vararg pairs: Pair<String, String>) {
        pairs.forEach { (key, value) ->
            headers[key] = value
        }
    }

    private fun HttpRequestBuilder.noCache() {
        additionalHeaders(
            HttpHeaders.CacheControl to HttpHeaders.noStore
        )
    }

    private fun HttpRequestBuilder.appCheckHeaders(
        token: String
    ) {
        additionalHeaders(
            HttpHeaders.appCheck to token,
        )
    }

    /**
     * Wraps this serializer for a JSON array of T.
     */
    private fun <T> KSerializer<T>.list() =
        ListSerializer(this)
}
