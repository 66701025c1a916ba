/*
 * Holds a subscriber account's profile, roles, payment methods and recording settings as a kotlinx
 * serializable data class.
 */
package co.dalmelor.ott.service.account.account.model.toggleDeviceResponse

import co.dalmelor.ott.service.account.account.model.loginResponse.Role
import co.dalmelor.ott.service.payment.model.PaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email_approved and payment_methods use snake_case JSON keys, and other keys match the
 * property names. Defaulted fields may be absent from input, giving null or false.
 */
@Serializable
data class Subscriber(
    val id: Long,
    val login: String,
    val createdAt: String,
    val roles: List<Role>,
    val lastLoggedAt: String,
    val active: Boolean,
    val parentalControlEnabled: Boolean,
    val hideUnavailable: Boolean,
    @SerialName("email_approved")
    val emailApproved: Boolean? = null,
    @SerialName("payment_methods")
    val paymentMethods: List<PaymentMethod>? = null,
    val stbRecordingEnabled: Boolean = false,
    val npvrRecordingEnabled: Boolean = false,
    val npvrQuotaMinutes: Long? = null,
)
