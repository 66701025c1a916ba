/*
 * Hands a tapped programme tile to the view's navigator, along with a reference to the view's
 * external-service launcher.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

suspend fun TvHomePresenter.programmeTap(tile: ProgrammeTile) {
    // A missing view or navigator ends the call before any navigation.
    val view = this.view ?: return

    // the remaining parameters keep their defaults
    (view.navigator ?: return).navigateProgrammeTileTapAction(
        tile,
        view::launchExternalService,
    )
}
