/*
 * Serializable progress holding only a time value, without a uuid or ended flag.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ContinueWatchingSingle(val time : Int)
