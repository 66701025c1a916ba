/*
 * Builds player URLs by joining the inherited baseUrl, a path and a hand-built query string, and
 * exposes access headers and stored cookies to the player. Session state comes from the inherited
 * sessionService, and cookies come from the injected Ktor CookiesStorage. Each public method wraps
 * its work in runCatching, so an exception becomes a failed Result instead of being thrown to the
 * caller.
 */
package co.dalmelor.ott.service.api.client.player

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.base.BaseApiParamsHolder
import co.dalmelor.ott.service.player.model.PlayerVideoType
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Url

internal class PlayerClientServiceImpl(
    sessionService: SessionService,
    baseUrl: String,
    authorizationBuilder: BearerAuthAuthorizationBuilder,
    private val cookiesStorage: CookiesStorage
) : BaseApiParamsHolder(sessionService, baseUrl, authorizationBuilder), PlayerClientService {
    override fun getPlayerPlaylistUrl(productUuid: String, type: PlayerVideoType, videoSessionId: String): Result<String> =
        runCatching {
            // For productUuid p1 and videoSessionId s1 this gives baseUrl +
            // "/player/product/p1/playlist?platform=…&type=…&videoSessionId=s1".
            baseUrl + getEndpointUrl(productUuid) + getParameters(type, videoSessionId)
        }

    override fun getVideoSessionUrl(videoSessionId: String): Result<String> =
        runCatching {
            baseUrl + getVideoSessionEndpointUrl(videoSessionId) + "?platform=${LibConfig.platformParam}"
        }

    private fun getParameters(type: PlayerVideoType, videoSessionId: String) : String {
        // The platform, type and videoSessionId parameters are always present; only rating is
        // optional.
        var params = "?platform=${LibConfig.platformParam}&type=${type.apiVideoTypeName}&videoSessionId=$videoSessionId"
        val rating = sessionService.rating
        // Both a null and an empty rating leave the rating parameter out.
        if (!rating.isNullOrEmpty()) {
            params += "&rating=$rating"
        }

        return params
    }

    private fun getEndpointUrl(productUuid: String) : String = "/player/product/$productUuid/playlist"

    private fun getVideoSessionEndpointUrl(videoSessionId: String) : String = "/player/videosession/$videoSessionId"

    override fun getPlayerHeaders(): Result<Map<String, String>> = runCatching {
            // Any failure in getAccessHeaders is reported as a failed Result.
            getAccessHeaders()
    }

    override suspend fun getPlayerCookies(url: Url): Result<Set<PlayerCookie>> = runCatching {
            // Each stored cookie records the full URL it was looked up for; toSet drops duplicates
            // using data-class equality.
            cookiesStorage.get(url).map { cookie -> PlayerCookie(cookie, url.toString()) }.toSet()
    }
}
