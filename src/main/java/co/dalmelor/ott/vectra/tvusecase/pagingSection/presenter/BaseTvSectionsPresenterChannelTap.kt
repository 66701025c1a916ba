/*
 * Handles a tap on a channel tile by asking the navigator to show it together with the channel's
 * current programme, looked up by uuid.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

suspend fun BaseTvSectionsPresenter<*, *>.onChannelTap(
    item: ChannelTile
) {
    // A missing view or navigator ends the call quietly.
    val view = view ?: return
    val navigator = view.navigator ?: return
    (navigator as CanNavigateToChannelDetails).navigateChannelTapAction(item, getCurrentProgrammeForChannel(item.uuid))
}
