/*
 * Serves canned API responses through a Ktor MockEngine when LibConfig.mockApiClient is set, and
 * otherwise hands out the client that subclasses build. Each mocked request's encoded path is
 * first looked up by exact string in matchResponse, then tried against regex patterns in
 * matchEncodedPath. The engine turns the resulting string into an HTTP reply: 413 if it is too
 * long, 200 with the body if it is non-blank, 404 if it is empty. Logging of headers and bodies
 * follows LibConfig.loggerLevel.
 */
package co.dalmelor.ott.service.api.network.provider

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.agent.AgentService
import co.dalmelor.ott.service.api.network.response.AGREEMENTS_RESPONSE
import co.dalmelor.ott.service.api.network.response.AGREEMENT_CONFIRMATION_RESPONSE
import co.dalmelor.ott.service.api.network.response.CATEGORIES_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.CHANNEL_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.CHANNELS_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.EPG_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.FAVOURITES_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.LIST_NOTIFICATIONS_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.LIST_OF_DEVICES_TEST
import co.dalmelor.ott.service.api.network.response.LOGIN_RESPONSE_LIMIT_MISSING_AGREEMENTS
import co.dalmelor.ott.service.api.network.response.LOGOUT_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.PROGRAMME_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.RECOMMENDED_CHANNELS_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.RECOMMENDED_PROGRAMMES_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.RECORDINGS_LIST_RESPONSE
import co.dalmelor.ott.service.api.network.response.SEARCH_CHANNELS_RESPONSE
import co.dalmelor.ott.service.api.network.response.SEARCH_PROGRAMMES_RESPONSE
import co.dalmelor.ott.service.api.network.response.STB_LIST_RESPONSE
import co.dalmelor.ott.service.api.network.response.TOGGLE_DEVICE_RESPONSE_TEST
import co.dalmelor.ott.service.api.network.response.USER_DETAILS_RESPONSE_TEST

import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respondError
import io.ktor.client.engine.mock.respondOk
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.http.HttpStatusCode

internal abstract class MockingHttpClientProvider(
    cookiesStorage: CookiesStorage,
    agentService: AgentService
) : DefaultHttpClientProvider(cookiesStorage, agentService) {

    companion object {
        /**
         * A body longer than this many characters gets 413 Payload Too Large instead of being
         * served. A body of exactly this length is still returned.
         */
        private const val MAX_RESPONSE_LENGTH = 4087
    }

    /**
     * This is a getter, not a stored value, so the flag is read again on every access and the mock
     * path builds a new HttpClient each time. Toggling LibConfig.mockApiClient therefore takes
     * effect on the next access.
     */
    override val client
        get() = if (LibConfig.mockApiClient) getMockClient() else getPlatformClient()

    private fun getMockClient(): HttpClient {
        // Only the mock engine is passed here and no plugins are installed on this client.
        return HttpClient(getMockEngine())
    }

    private fun getMockEngine() =
        MockEngine { request ->
            if (canLogHeaders()) Napier.d { "Mocked request ${request.url} with headers ${request.headers}" }
            // The encoded path carries neither host nor query string, so requests that differ only
            // in query parameters get the same canned body.
            val encodedPath = request.url.encodedPath
            val response = encodedPath.matchResponse()
            // Branch order matters: the size check runs first, so an oversized body yields 413
            // even though it is non-blank. An empty string from the lookup means no route matched
            // and yields 404.
            when {
                response.length > MAX_RESPONSE_LENGTH -> {
                    Napier.e { "Mocked response is too large: ${response.length} > $MAX_RESPONSE_LENGTH" }
                    respondError(HttpStatusCode.PayloadTooLarge)
                }
                response.isNotBlank() -> {
                    if (canLogBody()) Napier.d { "Mocked response body: $response" }
                    respondOk(response)
                }
                else -> {
                    respondError(HttpStatusCode.NotFound)
                }
            }
        }

    /**
     * True for HEADERS, and also for BODY and ALL through canLogBody, so those levels log request
     * headers as well.
     */
    private fun canLogHeaders() =
        LibConfig.loggerLevel == LogLevel.HEADERS || canLogBody()

    private fun canLogBody() =
        LibConfig.loggerLevel == LogLevel.BODY || LibConfig.loggerLevel == LogLevel.ALL

    /**
     * Whole-path exact matches are tried first, and only unlisted paths fall through to the regex
     * patterns. The recording list is listed only for STB id 1, so /api/stb/2/recording/list
     * matches no pattern and ends as 404.
     */
    private fun String.matchResponse(): String {
        return when (this) {
            "/api/stb/list" -> STB_LIST_RESPONSE
            "/api/product/live/list" -> CHANNELS_RESPONSE_TEST
            "/api/v2/subscribers/products/availables" -> "[3188858, 72595, 3383248]"
            "/api/product/live/epg/list" -> EPG_RESPONSE_TEST
            "/api/product/live/search" -> SEARCH_CHANNELS_RESPONSE
            "/api/product/live/epg/search" -> SEARCH_PROGRAMMES_RESPONSE
            "/api/product/live/genre/list" -> CATEGORIES_RESPONSE_TEST
            "/api/subscriber/bookmark" -> FAVOURITES_RESPONSE_TEST
            "/api/subscriber/notification/reminder/list" -> LIST_NOTIFICATIONS_RESPONSE_TEST
            "/api/stb/1/recording/list" -> RECORDINGS_LIST_RESPONSE
            "/api/subscriber/login" -> LOGIN_RESPONSE_LIMIT_MISSING_AGREEMENTS
            "/api/subscriber/detail" -> USER_DETAILS_RESPONSE_TEST
            "/api/subscriber/logout" -> LOGOUT_RESPONSE_TEST
            "/api/subscriber/device/toggle" -> TOGGLE_DEVICE_RESPONSE_TEST
            "/api/subscriber/agreement" -> AGREEMENT_CONFIRMATION_RESPONSE
            "/api/subscriber/agreement/list" -> AGREEMENTS_RESPONSE
            "/api/subscriber/device/list" -> LIST_OF_DEVICES_TEST
            else -> matchEncodedPath(this)
        }
    }

    /**
     * Each regex must match the entire path, and order settles overlaps.
     * /api/product/live/12345/recommendation has five digits and gets channel recommendations.
     * /api/product/live/123456/recommendation fails the first pattern and gets programme
     * recommendations. /api/product/live/42 only fits the last pattern and gets one channel.
     */
    private fun matchEncodedPath(encodedPath: String): String {
        return when {
            """/api/product/live/\d{1,5}/recommendation""".toRegex().matches(encodedPath) -> {
                RECOMMENDED_CHANNELS_RESPONSE_TEST
            }
            """/api/product/live/epg/\d+""".toRegex().matches(encodedPath) -> {
                PROGRAMME_RESPONSE_TEST
            }
            """/api/product/live/\d{6,}/recommendation""".toRegex().matches(encodedPath) -> {
                RECOMMENDED_PROGRAMMES_RESPONSE_TEST
            }
            """/api/product/live/\d+""".toRegex().matches(encodedPath) -> {
                CHANNEL_RESPONSE_TEST
            }
            else -> {
                // The empty string is the no-match signal that the engine turns into 404 NotFound.
                Napier.e { "No mocked response for $encodedPath" }
                ""
            }
        }
    }

    /**
     * Supplies the real client used whenever mocking is switched off.
     */
    protected abstract fun getPlatformClient(): HttpClient
}
