/*
 * Serializable agreement whose version, when present, supplies its action name and active flag,
 * and the accessors fall back to caller defaults when version is null.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.Serializable

@Serializable
data class Agreement(
    val id: Long,
    val name: String,
    val obligatory: Int,
    val type: String,
    val description: String = "",
    var version: AgreementVersion? = null
) {

    fun getActionName(defaultName: String): String = version?.action ?: defaultName

    fun isActive(defaultValue: Boolean = false): Boolean = version?.active ?: defaultValue

    /**
     * Sets a blank AgreementVersion on this instance first if none exists, so the receiver is
     * changed too. The returned copy carries that version with active replaced.
     */
    fun copy(isActive: Boolean): Agreement {
        if (version == null) {
            version = AgreementVersion()
        }
        return copy(version = version?.copy(active = isActive))
    }

    /**
     * Case-insensitive match of type to an AgreementType name, null if none matches.
     */
    fun getAgreementType(): AgreementType? = AgreementType.values()
        .firstOrNull { it.name.equals(type, true) }
}
