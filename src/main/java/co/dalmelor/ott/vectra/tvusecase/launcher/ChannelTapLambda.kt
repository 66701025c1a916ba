/*
 * Sends a tap on a channel tile to the navigator with the channel's current programme and a
 * callback that hands an external service string to the view.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

internal class ChannelTapLambda(
    private val presenter: BaseLauncherPresenter<*>,
    private val tile: ChannelTile
) {
    suspend fun execute() {
        val view = presenter.view ?: return
        val navigator = view.navigator ?: return

        with(presenter) { navigator.navigateChannelTapAction(
            tile,
            presenter.getCurrentProgrammeForChannel(tile.uuid),
            ChannelTapLauncherFunction(view)
        ) }
    }
}
