package co.dalmelor.ott.service.tutorialService

/**
 * Decides whether the player tutorial is shown.
 */
interface TutorialService {

    fun canShowTutorial(): Boolean
}
