/*
 * Decodes a login reply whose token and optional system name serve Authentication and System,
 * while the flags below are derived from status when each instance is built.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import co.dalmelor.ott.service.account.sessionService.Authentication
import co.dalmelor.ott.service.account.system.System
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LoginResponse(
    @SerialName("token")
    override val accessToken: String,
    val status: Status = Status(),
    @SerialName("system")
    override val systemName: String? = null
) : Authentication, System {

    /**
     * Transient fields are never read from or written to JSON, so each value comes only from the
     * status this object holds.
     */
    @Transient
    val hasMissingAgreements: Boolean = status.agreements.isNotEmpty()

    @Transient
    val limits: List<Limit> = status.limits

    @Transient
    val doesDeviceExist: Boolean = status.deviceName != null

    @Transient
    val hasMultipleAccounts = status.accounts.isNotEmpty()
}
