/*
 * Serializable limit notice that pairs a name with a message.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import kotlinx.serialization.Serializable

@Serializable
data class Limit(
    val name: String,
    val message: String,
) {
    /**
     * Recomputed on each access; throws IllegalArgumentException when name matches no LimitType
     * constant.
     */
    val type: LimitType
        get() = LimitType.valueOf(name)
}
