/*
 * Serializable model holding a client's name, company, tax and address details for the API.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is private, so outside code can read the values only through serialization,
 * equality or toString; three properties map to JSON keys that differ from their names.
 */
@Serializable
data class Client(
        private val building: String?,
        private val city: String?,
        @SerialName("firstname")
        private val firstName: String?,
        @SerialName("lastname")
        private val secondName: String?,
        private val street: String?,
        private val zip: String?,
        private val type: String?,
        @SerialName("vat_number")
        private val pti: String?,
        @SerialName("company_name")
        private val companyName: String?,
)
