/*
 * Carries a parsed API failure as a throwable, holding the raw response text and any decoded
 * codes.
 */
package co.dalmelor.ott.service.api.error

import co.dalmelor.ott.vectra.string.StringKey

data class OttApiError(
    val messageKey: StringKey? = null,
    override val message: String? = null,
    val ottApiErrorCode: OttApiErrorCode? = null,
    val responseString: String = "",
    val errorCodeNumber: Int? = null,
) : Throwable()
