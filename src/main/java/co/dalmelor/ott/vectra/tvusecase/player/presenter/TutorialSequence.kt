/*
 * Plays a timed tutorial on the player view. It waits first, fades the tutorial in, shows three
 * images in turn and then fades it out.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.player.view.TvLivePlayerView

import kotlinx.coroutines.delay

private suspend inline fun runTutorialSequence(view: TvLivePlayerView) {
    // The total run is 7 + 3 + 3 + 3 = 16 s. Cancelling the coroutine during any delay skips the
    // remaining view calls.
    delay(7000L)
    view.fadeInTutorialView()
    view.loadLeftRightImage()
    delay(3000L)
    view.loadTopBottomImage()
    delay(3000L)
    view.loadCenterImage()
    delay(3000L)
    view.fadeOutTutorialView()
}
