/*
 * Resolves the active system by checking an in-memory value, then the saver, then a fallback
 * derived from the configured API scheme. setSystem and removeSystem update the in-memory value
 * and the saver together, so later lookups agree whichever source answers. Both getSystem
 * overloads share the same memory lookup and differ only in their fallback.
 */
package co.dalmelor.ott.service.account.system.service

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.account.system.SystemSaver

internal class SystemServiceImpl(
    private val systemSaver: SystemSaver,
) : SystemService {

    private companion object {
        private const val SYSTEM_OTT = "pureott"
        private const val SYSTEM_TVONLINE = "tvonline"
    }

    /**
     * Takes priority over the saved value; it changes only through setSystem and removeSystem.
     */
    private var system: System? = null

    override fun getSystem(): System? {
        return getSystemFromMemory() ?: getSystemBasedOnApiScheme()
    }

    // A saved system without a name counts as no saved system.
    private fun getSystemFromMemory(): System? = system ?: systemSaver.getSystem()?.takeIf { it.systemName != null }
    private fun getSystemBasedOnApiScheme(): System? {
        val systemName = when (LibConfig.projectApiScheme) {
            ProjectApiScheme.TVSMART -> systemSaver.getSystem()?.systemName
            // Under TVONLINE this yields the fixed tvonline name, so the no-argument getSystem
            // never returns null with that scheme.
            ProjectApiScheme.TVONLINE -> SYSTEM_TVONLINE
            else -> null
        }

        return systemName?.let {
            object : System {
                override val systemName: String = it
            }
        }
    }

    override fun getSystem(accountSystem: String): System? {
        return getSystemFromMemory() ?: getSystemBasedOnApiSchemeAndAccountType(accountSystem)
    }

    private fun getSystemBasedOnApiSchemeAndAccountType(accountSystem: String): System? {
        // Only TVONLINE uses the account's own system value; every other scheme yields null here.
        val systemName = if (LibConfig.projectApiScheme == ProjectApiScheme.TVONLINE) {
            accountSystem
        } else {
            null
        }

        return systemName?.let {
            object : System {
                override val systemName: String = it
            }
        }
    }
    override fun setSystem(system: System?) {
        this.system = system
        // Passing null clears the stored name rather than saving anything.
        if (system == null) {
            systemSaver.removeSystemName()
        } else {
            systemSaver.saveSystem(system)
        }
    }

    override fun removeSystem() {
        system = null
        systemSaver.removeSystemName()
    }


}
