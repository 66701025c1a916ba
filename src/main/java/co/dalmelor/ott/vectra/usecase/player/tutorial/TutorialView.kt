/*
 * A view that can show the player tutorial on request.
 */
package co.dalmelor.ott.vectra.usecase.player.tutorial

interface TutorialView {
    fun showTutorial()
}
