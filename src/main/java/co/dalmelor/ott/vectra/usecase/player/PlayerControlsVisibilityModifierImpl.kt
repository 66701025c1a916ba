/*
 * Forwards control visibility changes to the controls timer: showing arms it with the hide action,
 * and hiding stops it.
 */
package co.dalmelor.ott.vectra.usecase.player

import co.dalmelor.ott.vectra.usecase.player.controlsTimer.PlayerControlsTimer

class PlayerControlsVisibilityModifierImpl(private val timer: PlayerControlsTimer)
    : PlayerControlsVisibilityModifier {

    override fun controlsDidShow(hideAction: () -> Unit) {
        timer.didShow { hideAction() }
    }

    override fun controlsDidHide() {
        timer.didHide()
    }
}
