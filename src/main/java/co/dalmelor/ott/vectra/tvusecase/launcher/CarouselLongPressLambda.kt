/*
 * Sends a long press on a large programme tile to the view's navigator; if no view or navigator is
 * attached, nothing happens.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

internal class CarouselLongPressLambda(
    private val presenter: BaseLauncherPresenter<*>,
    private val tile: ProgrammeLargeTile
) {
    suspend fun execute() {
        // with(presenter) brings the presenter's members into scope for the navigator call.
        presenter.view?.navigator?.let { navigator ->
            with(presenter) { navigator.navigateProgrammeLargeTileLongPressAction(tile) }
        }
    }
}
