/*
 * Routes a long press on a channel tile to the presenter's navigator, passing along the current
 * programme found for that channel by its uuid.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

suspend fun BaseTvSectionsPresenter<*, *>.onChannelLongPress(
    tile: ChannelTile
) {
    // With no attached view, or a view without a navigator, the press is dropped quietly.
    val view = view ?: return
    val navigator = view.navigator ?: return
    // The navigator must implement CanNavigateToChannelDetails, or the cast below throws.
    val currentProgrammeTile = getCurrentProgrammeForChannel(tile.uuid)
    (navigator as CanNavigateToChannelDetails).navigateChannelLongPressAction(tile, currentProgrammeTile)
}
