/*
 * Hands a tapped channel tile, its current programme found by uuid, and the view's launcher to the
 * navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

suspend fun TvHomePresenter.channelTap(tile: ChannelTile) {
    // Without a view or navigator, the tap is ignored and no programme lookup runs.
    val view = this.view ?: return

    (view.navigator ?: return).navigateChannelTapAction(
        tile,
        getCurrentProgrammeForChannel(tile.uuid),
        view::launchExternalService,
    )
}
