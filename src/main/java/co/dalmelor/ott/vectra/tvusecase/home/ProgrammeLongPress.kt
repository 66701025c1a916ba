/*
 * Hands a long-pressed programme tile to the view's navigator, ignoring it when the view or
 * navigator is missing.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

suspend fun TvHomePresenter.programmeLongPress(tile: ProgrammeTile) {
    val view = this.view ?: return

    (view.navigator ?: return).navigateProgrammeTileLongPressAction(
        tile,
    )
}
