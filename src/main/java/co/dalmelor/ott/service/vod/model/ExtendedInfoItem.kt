/*
 * Decodes one typed entry, keeping its raw text and deriving a display value.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The regex must match the whole string: "16+" becomes "16", while "16+ years" stays as it is.
 */
@Serializable
data class ExtendedInfoItem(
    val type: ExtendedInfoType,
    @SerialName("value")
    val valueRaw: String
) {
    // Drops the trailing "+" from values such as "16+".
    @Transient
    val value = if ("(\\d+)\\+".toRegex().matches(valueRaw)) valueRaw.replace("+", "") else valueRaw
}
