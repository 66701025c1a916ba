/*
 * Serializable API version whose ordering ranks versions by major number.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiVersion(
    val major: Int,
    val minor: Int,
    val version: String
) : Comparable<ApiVersion> {
    /**
     * Only major is compared, so 2.1 and 2.9 rank equal.
     */
    override fun compareTo(other: ApiVersion): Int {
        return this.major.compareTo(other.major)
    }
}
