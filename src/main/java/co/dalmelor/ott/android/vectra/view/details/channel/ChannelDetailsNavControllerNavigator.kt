/*
 * Joins the logout-aware nav-controller navigator base with the channel details navigator contract
 * and the more-options navigation mixin, and adds no members of its own.
 */
package co.dalmelor.ott.android.vectra.view.details.channel

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsNavigator

class ChannelDetailsNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    ChannelDetailsNavigator,
    ToMoreOptionsNavControllerNavigator
