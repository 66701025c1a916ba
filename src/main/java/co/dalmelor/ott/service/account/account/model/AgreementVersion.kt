/*
 * Serializable record describing one agreement version.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null; only active is mutable.
 */
@Serializable
data class AgreementVersion(
    val id: Long? = null,
    val description: String? = null,
    val action: String? = null,
    var active: Boolean? = null
)
