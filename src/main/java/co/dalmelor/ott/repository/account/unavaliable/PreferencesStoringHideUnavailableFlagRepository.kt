/*
 * Persists the hide-unavailable flag as a boolean in preferences, reading and writing under one
 * fixed key.
 */
package co.dalmelor.ott.repository.account.unavaliable

import co.dalmelor.ott.util.preferences.Preferences

class PreferencesStoringHideUnavailableFlagRepository(
    private val preferences: Preferences
) : HideUnavailableFlagRepository {

    companion object {
        /**
         * Changing this key orphans flags that users have already saved.
         */
        private const val HIDE_UNAVALIABLE_FLAG_PREF_KEY = "HIDE_UNAVALIABLE_FLAG_PREF_KEY"
    }

    /**
     * Reports false when nothing has been stored yet.
     */
    override fun shouldHideUnavailable(): Boolean = preferences.getBoolean(
        key = HIDE_UNAVALIABLE_FLAG_PREF_KEY,
        default = false
    )


    override fun setShouldHideUnavailable(shouldHide: Boolean) =
        preferences.setBoolean(
            key = HIDE_UNAVALIABLE_FLAG_PREF_KEY,
            value = shouldHide
        )
}
