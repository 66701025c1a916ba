/*
 * Public read-only view of a Ktor Cookie and the URL it was fetched for. Equality uses only the
 * cookie and originUrl.
 */
package co.dalmelor.ott.service.api.client.player

import io.ktor.http.Cookie
import io.ktor.util.date.GMTDate

data class PlayerCookie internal constructor(
    private val cookie : Cookie,
    val originUrl: String
) {
    val name: String = cookie.name
    val value: String = cookie.value
    val domain: String? = cookie.domain
    val path: String? = cookie.path
    val secure: Boolean = cookie.secure
    val expires: GMTDate? = cookie.expires
    val maximumAge: Int = cookie.maxAge
}
