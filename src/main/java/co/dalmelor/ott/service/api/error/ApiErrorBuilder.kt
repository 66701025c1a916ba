package co.dalmelor.ott.service.api.error

import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonObject

/**
 * Turns a non-2xx response (its status and JSON body) into the error returned to callers.
 */
interface ApiErrorBuilder {
    fun buildApiError(statusCode: HttpStatusCode, jsonObject: JsonObject): OttApiError
}
