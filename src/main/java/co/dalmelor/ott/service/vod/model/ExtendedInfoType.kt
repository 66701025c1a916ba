/*
 * Lists the kinds an extended info item can have, decoded by constant name.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.Serializable

@Serializable
enum class ExtendedInfoType {
    TEXT, ICON, RATING
}
