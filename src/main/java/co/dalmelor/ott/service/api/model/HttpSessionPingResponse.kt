/*
 * Holds two required Long fields, now and till, for kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class HttpSessionPingResponse(val now: Long, val till:Long)
