/*
 * Sends a tap on a programme tile to the view's navigator, with a callback that passes an external
 * service string to the view's launchExternalService.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

internal class ProgrammeTapLambda(
    private val presenter: BaseLauncherPresenter<*>,
    private val tile: ProgrammeTile
) {
    suspend fun execute() {
        presenter.view?.let { view ->
            view.navigator?.let {
                with(presenter) { it.navigateProgrammeTileTapAction(
                    tile,
                    ProgrammeTapLauncherFunction(view)
                ) }
            }
        }
    }
}
