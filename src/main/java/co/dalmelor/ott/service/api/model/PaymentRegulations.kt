/*
 * Serializable regulations title plus its content; decoding fails unless both fields are present.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentRegulations(
    val title: String,
    val content: PaymentRegulationsContent
)
