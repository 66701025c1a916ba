/*
 * Holds a serializable token string and exposes it as the access token required by Authentication.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.account.sessionService.Authentication
import kotlinx.serialization.Serializable

@Serializable
data class RefreshedToken(private val token: String) : Authentication {
    override val accessToken: String get() = token
}
