/*
 * Holds one recording decoded from JSON, mapping snake_case keys such as stb_id and program_uuid
 * onto properties; all fields except id accept null.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.section.model.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NpvrRecording(
    val id: Int,
    val type: String?,
    @SerialName("stb_id") val stbId: String?,
    @SerialName("external_id") val externalId: String?,
    @SerialName("program_uuid") val programmeUuid: String?,
    @SerialName("channel_uuid") val channelUuid: String?,
    @SerialName("created_at") val createdAt: String?,
    @SerialName("updated_at") val updatedAt: String?,
    val program: Product?
){
    companion object
}
