/*
 * Navigator for the channel-details programme list. It has no body of its own, so all of its
 * behaviour comes from the shared list navigator base class and the more-options and channel-EPG
 * nav-controller navigators it implements.
 */
package co.dalmelor.ott.android.vectra.view.epgList.channelDetails

import co.dalmelor.ott.android.vectra.view.epgForChannel.navigator.ToChannelEpgNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgList.base.EpgListNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsInDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListNavigator

class ChannelDetailsEpgListNavControllerNavigator :
    EpgListNavControllerNavigator(),
    ChannelDetailsEpgListNavigator,
    ToMoreOptionsInDetailsNavControllerNavigator,
    ToChannelEpgNavControllerNavigator
