/*
 * Sends a long press on a channel tile to the navigator, together with that channel's current
 * programme.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

internal class ChannelLongPressLambda(
    private val presenter: BaseLauncherPresenter<*>,
    private val tile: ChannelTile
) {
    suspend fun execute() {
        // These early returns make the press a no-op until both a view and a navigator are
        // attached.
        val view = presenter.view ?: return
        val navigator = view.navigator ?: return

        // The current programme is looked up by the tile's uuid.
        with(presenter) { navigator.navigateChannelLongPressAction(
            tile,
            presenter.getCurrentProgrammeForChannel(tile.uuid)
        ) }
    }
}
