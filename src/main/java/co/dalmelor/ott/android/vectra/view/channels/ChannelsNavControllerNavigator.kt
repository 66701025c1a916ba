/*
 * Sends the channels screen's navigation through the nav controller, and inherits side-menu and
 * channel-details navigation.
 */
package co.dalmelor.ott.android.vectra.view.channels

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.channel.ChannelsNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

class ChannelsNavControllerNavigator(sideMenuNavigator: SideMenuNavigator) :
    SideMenuNavControllerNavigator(sideMenuNavigator),
    ChannelsNavigator,
    ToChannelDetailsNavControllerNavigator {

    /**
     * Does nothing on this screen.
     */
    override fun showSideMenu() = Unit

    override fun moveToSearch() {
        // The back stack is left in place (clearBackStack = false), so the channels entry stays
        // beneath search.
        navigate(R.id.action_channelsFragment_to_searchFragment, clearBackStack = false)
    }

}
