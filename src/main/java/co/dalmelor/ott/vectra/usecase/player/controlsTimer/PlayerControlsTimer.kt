package co.dalmelor.ott.vectra.usecase.player.controlsTimer

/**
 * Hides the player controls a while after they were shown.
 */
interface PlayerControlsTimer {
    fun didShow(hideAction: () -> Unit)

    fun didHide()
}
