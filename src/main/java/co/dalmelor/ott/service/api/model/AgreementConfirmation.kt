/*
 * Serializable confirmation of agreement version ids, written under agreement_version_ids, with
 * value defaulting to true; toJson encodes it with the default Json instance.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AgreementConfirmation(
    @SerialName("agreement_version_ids")
    val ids: List<Long>,
    val value: Boolean = true
) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
