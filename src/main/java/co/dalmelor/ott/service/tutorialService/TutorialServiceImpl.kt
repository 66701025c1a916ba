/*
 * Decides whether the tutorial may be shown by counting calls in preferences. Only the first 50
 * calls return true, because the count starts at 0 and the limit is 50.
 */
package co.dalmelor.ott.service.tutorialService

import co.dalmelor.ott.util.preferences.Preferences

class TutorialServiceImpl(
    private val preferences: Preferences
) : TutorialService {

    override fun canShowTutorial(): Boolean {
        val tutorialCount = preferences.getInt(TUTORIAL_COUNT_KEY, 0)
        val canShowTutorial = tutorialCount < TUTORIAL_MAX_COUNT
        // The count rises even when the result is false, so it keeps growing past the limit.
        preferences.setInt(TUTORIAL_COUNT_KEY, tutorialCount + 1)
        return canShowTutorial
    }

    companion object {

        private const val TUTORIAL_COUNT_KEY = "TUTORIAL_COUNT_KEY"
        private const val TUTORIAL_MAX_COUNT = 50
    }
}
