/*
 * Times the auto-hide of player controls: showing starts a timer that runs the hide action and
 * then stops itself, while hiding stops it early.
 */
package co.dalmelor.ott.vectra.usecase.player.controlsTimer

import co.dalmelor.ott.util.timer.Timer

class PlayerControlsTimerImpl(
    private val timer: Timer,
    private val hideTimeoutInSeconds: Double
) : PlayerControlsTimer {

    override fun didShow(hideAction: () -> Unit) {
        // Seconds become milliseconds, so 2.5 gives 2500; toLong drops any fraction of a
        // millisecond.
        timer.start((hideTimeoutInSeconds * 1_000).toLong()) {
            hideAction()
            didHide()
        }
    }

    override fun didHide() {
        timer.stop()
    }

}
