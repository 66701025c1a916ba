/*
 * Sends a tap on a large programme tile to the view's navigator, with a callback that passes an
 * external service string to the view's launchExternalService.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

internal class CarouselTapLambda(
    private val presenter: BaseLauncherPresenter<*>,
    private val tile: ProgrammeLargeTile
) {
    suspend fun execute() {
        presenter.view?.let { view ->
            view.navigator?.let {
                with(presenter) { it.navigateProgrammeLargeTileTapAction(
                    tile,
                    CarouselTapLauncherFunction(view)
                ) }
            }
        }
    }
}
