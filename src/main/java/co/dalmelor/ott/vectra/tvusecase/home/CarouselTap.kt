/*
 * Hands a tapped large carousel tile to the view's navigator, together with the view's
 * external-service launcher.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

suspend fun TvHomePresenter.carouselTap(tile: ProgrammeLargeTile) {
    // The bound launcher reference is tied to the view read here, not to any view attached later.
    val view = this.view ?: return

    (view.navigator ?: return).navigateProgrammeLargeTileTapAction(
        tile,
        view::launchExternalService,
    )
}
