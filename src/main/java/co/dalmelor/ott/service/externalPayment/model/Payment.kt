/*
 * Models a serialized payment record whose product_uuid fills the uuid required by HasUuid.
 */
package co.dalmelor.ott.service.externalPayment.model

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Payment(
    @SerialName("product_uuid")
    override val uuid: String,
    val status: String,
    @SerialName("created_at")
    val createdAt: String
) : HasUuid {
    /**
     * Never serialized; decoded from createdAt once, when the object is built.
     */
    @Transient
    val creationDate: Date = AtendeDateFormatter.decodeFullDate(createdAt)
}
