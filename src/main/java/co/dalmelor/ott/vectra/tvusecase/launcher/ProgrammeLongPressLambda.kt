/*
 * Sends a long press on a programme tile to the view's navigator; if no view or navigator is
 * attached, nothing happens.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

internal class ProgrammeLongPressLambda(
    private val presenter: BaseLauncherPresenter<*>,
    private val tile: ProgrammeTile
) {
    suspend fun execute() {
        presenter.view?.navigator?.let { navigator ->
            with(presenter) { navigator.navigateProgrammeTileLongPressAction(tile) }
        }
    }
}
