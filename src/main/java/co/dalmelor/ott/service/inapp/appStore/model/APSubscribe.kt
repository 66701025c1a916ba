package co.dalmelor.ott.service.inapp.appStore.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when the response lacks success, because it has no default.
 */
@Serializable
class APSubscribe(
    val success: Boolean
)
