/*
 * Login response whose JSON "token" field supplies the access token required by the Authentication
 * interface.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import co.dalmelor.ott.service.account.sessionService.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExternalLoginResponse(
    @SerialName("token") override val accessToken: String,
): Authentication
