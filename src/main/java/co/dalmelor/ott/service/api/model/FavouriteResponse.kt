/*
 * Maps one favourite entry's JSON uuid and type keys to these two string fields.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteResponse(

    @SerialName("uuid") val productUuid: String,
    @SerialName("type") val typeRaw: String
)
