/*
 * Hands a long-pressed large carousel tile to the view's navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

suspend fun TvHomePresenter.carouselLongPress(tile: ProgrammeLargeTile) {
    // A detached view or absent navigator silently drops the press.
    val view = this.view ?: return

    (view.navigator ?: return).navigateProgrammeLargeTileLongPressAction(
        tile,
    )
}
