/*
 * Hands a long-pressed channel tile and that channel's current programme, looked up by its uuid,
 * to the navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

suspend fun TvHomePresenter.channelLongPress(tile: ChannelTile) {
    // Both null checks come before the programme lookup, so a missing view or navigator skips it.
    val view = this.view ?: return

    (view.navigator ?: return).navigateChannelLongPressAction(
        tile,
        getCurrentProgrammeForChannel(tile.uuid),
    )
}
