/*
 * Navigator for the channel programme guide screen: it has no members of its own and takes logout
 * handling from BaseLogoutNavControllerNavigator, plus channel details and more options navigation
 * from the two interfaces.
 */
package co.dalmelor.ott.android.vectra.view.epgForChannel

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsInEpgForChannelNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.EpgForChannelNavigator

class EpgForChannelNavControllerNavigator :
        BaseLogoutNavControllerNavigator(),
        EpgForChannelNavigator,
        ToChannelDetailsNavControllerNavigator,
        ToMoreOptionsInEpgForChannelNavControllerNavigator
