/*
 * Postal address with four nullable parts; in JSON the two-word fields use the keys building_no
 * and postal_code.
 */
package co.dalmelor.ott.service.account.account.model.registerResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val city: String?,
    val street: String?,
    @SerialName("building_no") val buildingNo: String?,
    @SerialName("postal_code") val postalCode: String?
)
