/*
 * Checks how the API error builder picks an error code from an HTTP status and a JSON body. The
 * body's errorCode comes first, then its name, then a code tied to the status, and UNKNOWN is the
 * result for an unrecognised code.
 */
package co.dalmelor.ott.service.api

import co.dalmelor.ott.service.api.error.OttApiErrorBuilder
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiErrorRulesTest {

    private val builder = OttApiErrorBuilder()

    private fun error(status: HttpStatusCode, body: String) =
        builder.buildApiError(status, Json.parseToJsonElement(body).jsonObject)

    @Test
    fun bodyCodeNameAndStatusGiveTheErrorCodeInThatOrder() {
        // Both fields name known codes and errorCode wins; errorCodeNumber arrives as the string
        // 93 and comes back as the number 93.
        val fromCode = error(HttpStatusCode.BadRequest, """{"errorCode":"ITEM_NOT_PAID","name":"GEOIP_FILTER_FAILED","errorCodeNumber":"93"}""")
        assertEquals(OttApiErrorCode.ITEM_NOT_PAID, fromCode.ottApiErrorCode)
        assertEquals(93, fromCode.errorCodeNumber)

        // The string null in errorCode counts as absent, so name decides.
        assertEquals(OttApiErrorCode.GEOIP_FILTER_FAILED, error(HttpStatusCode.BadRequest, """{"errorCode":"null","name":"GEOIP_FILTER_FAILED"}""").ottApiErrorCode)
        assertEquals(OttApiErrorCode.UNKNOWN, error(HttpStatusCode.BadRequest, """{"errorCode":"NO_SUCH_CODE"}""").ottApiErrorCode)
        assertEquals(OttApiErrorCode.SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED, error(HttpStatusCode.Conflict, "{}").ottApiErrorCode)
    }

    @Test
    fun unauthorisedAndTimeoutOverrideTheBody() {
        assertEquals(OttApiErrorCode.UNAUTHENTICATED, error(HttpStatusCode.Unauthorized, """{"errorCode":"ITEM_NOT_PAID"}""").ottApiErrorCode)
        // A 408 gives REQUEST_TIMEOUT and the generic message even though the body names another
        // code.
        val timeout = error(HttpStatusCode.RequestTimeout, """{"errorCode":"ITEM_NOT_PAID"}""")
        assertEquals(OttApiErrorCode.REQUEST_TIMEOUT, timeout.ottApiErrorCode)
        assertEquals("Unknown error", timeout.message)
    }
}
