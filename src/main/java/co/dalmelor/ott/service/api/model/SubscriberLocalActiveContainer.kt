/*
 * Internal serializable wrapper holding one Boolean under the JSON key "value".
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriberLocalActiveContainer(val value: Boolean)
