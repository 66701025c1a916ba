/*
 * Decodes a user account payload into an Authentication, mapping its JSON keys onto properties and
 * filling defaults for absent keys. The flags, parsed payment methods and account type are
 * computed once at construction and left out of serialization.
 */
package co.dalmelor.ott.service.account.account.model

import co.dalmelor.ott.service.account.sessionService.Authentication
import co.dalmelor.ott.service.payment.model.PaymentMethod
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only hideUnavailableProducts has no default, so a payload without that key fails to decode.
 */
@Serializable
data class UserDetails(
    @SerialName("token")
    override val accessToken: String = "",

    val login: String = "",
    val parentalControlEnabled: Boolean = false,

    @SerialName("hide_unavailable_products")
    private val hideUnavailableProducts: Int,

    @SerialName("missingAgreements")
    val agreements: List<Agreement> = listOf(),

    @SerialName("subscriber_local_active")
    var subscriberLocalActive: Boolean = true,

    @SerialName("email_approved")
    val emailApproved: Boolean? = null,

    @SerialName("payment_methods")
    val paymentMethodsRaw: List<String>? = null,

    val source: String = "vectra",

    val system: String = "vectra",

    @SerialName("representative_name")
    val representativeName: String? = null,

    @SerialName("parental_control_rating")
    val parentalControlRating: String? = null,
) : Authentication {
    // Derived from the serialized fields, never written or read themselves.
    @Transient
    val hasMissingAgreements: Boolean = agreements.isNotEmpty()

    /**
     * Any positive value turns this on; zero or negative leaves it off.
     */
    @Transient
    val hideUnavailable: Boolean = hideUnavailableProducts > 0

    /**
     * Each raw name is uppercased with Locale.ROOT and matched by enum name, so an unknown name
     * makes valueOf throw during construction.
     */
    @Transient
    val paymentMethods: List<PaymentMethod>? =
        paymentMethodsRaw?.map { PaymentMethod.valueOf(it.uppercase(Locale.ROOT)) }

    @Transient
    val accountType: AccountType = AccountType.fromRawSource(system)

    /**
     * Falls back to login only when representativeName is null; an empty representative name is
     * still used.
     */
    val userName: String
        get() = representativeName ?: login
}
