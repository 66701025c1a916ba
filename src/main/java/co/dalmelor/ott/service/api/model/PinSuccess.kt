/*
 * Holds one optional boolean flag decoded with kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

/**
 * The JSON key is succcess, and a missing key decodes to null.
 */
@Serializable
data class PinSuccess (
    val succcess : Boolean? = null
)
