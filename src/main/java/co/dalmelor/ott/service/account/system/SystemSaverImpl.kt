/*
 * Stores the system name under a single preference key and reads it back wrapped in a small data
 * class, so callers get a System object rather than a raw string.
 */
package co.dalmelor.ott.service.account.system

import co.dalmelor.ott.util.preferences.Preferences

internal class SystemSaverImpl(
    private val preferences: Preferences,
) : SystemSaver {

    companion object {
        private const val SYSTEM_NAME = "SYSTEM_NAME"
        private const val SYSTEM_OTT = "pureott"
        private const val SYSTEM_TVONLINE = "tvonline"
    }

    override fun saveSystem(system: System) {

        with(system) {
            // A null name is skipped, leaving any previously stored name in place.
            systemName?.let { preferences.setString(SYSTEM_NAME, it) }
        }
    }

    /**
     * Always returns a System object, so callers must check systemName rather than the object
     * itself.
     */
    override fun getSystem(): System = SystemImpl(preferences.getString(SYSTEM_NAME))

    override fun removeSystemName() {
        preferences.remove(SYSTEM_NAME)
    }

    data class SystemImpl(
        override val systemName: String?,
    ) : System
}
