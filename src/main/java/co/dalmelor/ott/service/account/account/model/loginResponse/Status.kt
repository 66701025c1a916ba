/*
 * A kotlinx-serializable status grouping a code with account, agreement and limit lists.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import co.dalmelor.ott.service.account.account.model.Agreement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to empty values or null.
 */
@Serializable
data class Status(
    val code: String = "",
    @SerialName("accountList")
    val accounts: List<MultipleAccount> = emptyList(),
    @SerialName("missingAgreements")
    val agreements: List<Agreement> = emptyList(),
    val limits: List<Limit> = emptyList(),
    val deviceName: String? = null
)
