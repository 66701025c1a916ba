/*
 * Turns an HTTP status and a JSON error body into an OttApiError. buildApiError calls a separate
 * helper for each field: a string key chosen only by status, the message text, a resolved error
 * code, the raw JSON text and an optional numeric code. The error code is resolved in priority
 * order: status overrides first, then the errorCode field, then name, then a status-based
 * fallback. Names that match no OttApiErrorCode constant become UNKNOWN.
 */
package co.dalmelor.ott.service.api.error

import co.dalmelor.ott.vectra.string.StringKey
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class OttApiErrorBuilder : ApiErrorBuilder {
    override fun buildApiError(statusCode: HttpStatusCode, jsonObject: JsonObject): OttApiError {
        return OttApiError(
            messageKey = getMessageKey(statusCode = statusCode),
            message = getMessage(jsonObject),
            ottApiErrorCode = getErrorCode(jsonObject, statusCode),
            responseString = jsonObject.toString(),
            errorCodeNumber = getErrorCodeNumber(jsonObject)
        )
    }

    private fun getMessage(jsonObject: JsonObject) =
        jsonObject[ERROR_MESSAGE]?.let { getContent(it) } ?: UNKNOWN_ERROR_MESSAGE

    private fun getErrorCode(
        jsonObject: JsonObject,
        statusCode: HttpStatusCode,
    ): OttApiErrorCode {
        val errorCode = getErrorCodeString(jsonObject, statusCode)
        // valueOf would throw on an unknown name, so the name is checked first; e.g. "FOO" gives
        // UNKNOWN.
        return if (ottApiErrorCodesContainsValueName(errorCode)) OttApiErrorCode.valueOf(errorCode)
        else OttApiErrorCode.UNKNOWN
    }

    private fun ottApiErrorCodesContainsValueName(name: String) =
        OttApiErrorCode.values().map { it.name }.contains(name)

    private fun getErrorCodeString(
        jsonObject: JsonObject,
        statusCode: HttpStatusCode,
    ): String {
        // For 401 and 408 the body is ignored; otherwise an errorCode whose content is "null" is
        // skipped, so {"errorCode":"null","name":"X"} yields "X".
        return getErrorCodeForStatusCode(statusCode)
            ?: (
                    jsonObject[ERROR_CODE]
                        ?.takeIf { !it.isErrorCodeNull() }
                        ?.let(::getContent)
                        ?: jsonObject[ERROR_NAME]?.let(::getContent)
                        ?: getErrorCodeFromStatusCode(statusCode)
                    )
    }

    private fun getErrorCodeForStatusCode(statusCode: HttpStatusCode): String? =
        when (statusCode) {
            HttpStatusCode.Unauthorized -> OttApiErrorCode.UNAUTHENTICATED.toString()
            HttpStatusCode.RequestTimeout -> OttApiErrorCode.REQUEST_TIMEOUT.toString()
            else -> null
        }

    // True when the element holds the literal text "null"
    private fun JsonElement?.isErrorCodeNull() =
        this?.let { getContent(it) }?.takeIf { it.isNotEmpty() && it == ERROR_CODE_CONTENT_NULL } != null

    /**
     * Used only when the body has neither a usable errorCode nor a name; 409 maps to the device
     * limit code.
     */
    private fun getErrorCodeFromStatusCode(statusCode: HttpStatusCode): String {
        return when (statusCode) {
            HttpStatusCode.Conflict -> OttApiErrorCode.SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED.toString()
            else -> UNKNOWN_ERROR_CODE
        }
    }

    private fun getMessageKey(statusCode: HttpStatusCode): StringKey? =
        when (statusCode) {
            HttpStatusCode.RequestTimeout -> StringKey.REQUEST_TIMEOUT
            else -> null
        }

    /**
     * Skips content equal to "null"; any other non-integer content makes toInt throw
     * NumberFormatException.
     */
    private fun getErrorCodeNumber(jsonObject: JsonObject): Int? = jsonObject[ERROR_CODE_NUMBER]
        ?.takeIf { getContent(it).takeIf { content -> content == ERROR_CODE_CONTENT_NULL } == null }
        ?.let(::getContent)
        ?.toInt()

    /**
     * jsonPrimitive throws if the element is an object or array, so every field read here must be
     * a primitive.
     */
    private fun getContent(jsonElement: JsonElement) = jsonElement.jsonPrimitive.content

    companion object {
        private const val ERROR_CODE_NUMBER = "errorCodeNumber"
        private const val UNKNOWN_ERROR_CODE = "UNKNOWN"
        private const val UNKNOWN_ERROR_MESSAGE = "Unknown error"
        private const val ERROR_MESSAGE = "message"
        private const val ERROR_NAME = "name"
        private const val ERROR_CODE = "errorCode"
        private const val ERROR_CODE_CONTENT_NULL = "null"
    }
}
