/*
 * Serializable account system whose JSON keys are name and display_name; it also acts as a System,
 * exposing name as systemName.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.account.system.System
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountSystem(val name: String, @SerialName("display_name") val displayName: String): System {
    companion object {
        val Vectra = AccountSystem("vectra", "vectra")
        val pureOtt = AccountSystem("pureott", "pureott")

        fun custom(system: String) = AccountSystem(system, system)
        /**
         * Yields null when the given System has no systemName; otherwise both fields copy that
         * name.
         */
        fun custom(system: System) = system.systemName?.let {
            AccountSystem(it, it)
        }
    }

    override val systemName: String = name
}
