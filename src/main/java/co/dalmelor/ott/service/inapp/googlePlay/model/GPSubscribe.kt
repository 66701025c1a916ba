/*
 * Holds one success flag that kotlinx.serialization can encode or decode.
 */
package co.dalmelor.ott.service.inapp.googlePlay.model

import kotlinx.serialization.Serializable

@Serializable
class GPSubscribe(
    val success: Boolean
)
