/*
 * Gives the channel details info screen its navigator by joining the logout-aware nav-controller
 * base with the in-details variant of the more-options navigation mixin.
 */
package co.dalmelor.ott.android.vectra.view.details.info

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsInDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoNavigator

class ChannelDetailsInfoNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    ChannelDetailsInfoNavigator,
    ToMoreOptionsInDetailsNavControllerNavigator
