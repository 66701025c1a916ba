/*
 * Stores the parental control rating as a string under one preferences key; removeRating deletes
 * the entry, so getRating then returns its fallback value.
 */
package co.dalmelor.ott.service.parentalControl

import co.dalmelor.ott.util.preferences.Preferences

class ParentalControlSaverImpl(private val preferences: Preferences) : ParentalControlSaver {

    override fun getRating(): String =
        preferences.getString(RATING_KEY, "")

    override fun removeRating() {
        preferences.remove(RATING_KEY)
    }

    override fun saveRating(rating: String) {
        preferences.setString(RATING_KEY, rating)
    }

    companion object {
        private const val RATING_KEY = "rating_key"
    }

}
