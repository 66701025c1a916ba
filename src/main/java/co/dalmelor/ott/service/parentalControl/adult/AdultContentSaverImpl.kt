/*
 * Persists the adult-content flag as a boolean preference that reads false until enabled;
 * disabling writes false explicitly instead of removing the key.
 */
package co.dalmelor.ott.service.parentalControl.adult

import co.dalmelor.ott.util.preferences.Preferences

class AdultContentSaverImpl(private val preferences: Preferences) : AdultContentSaver {
    override fun isAdultContentEnabled(): Boolean {
        return preferences.getBoolean(ADULT_KEY, false)
    }

    override fun setAdultContentEnabled() {
        preferences.setBoolean(ADULT_KEY, true)
    }

    override fun setAdultContentDisabled() {
        preferences.setBoolean(ADULT_KEY, false)
    }

    companion object {
        private const val ADULT_KEY = "ADULT_KEY"
    }


}
