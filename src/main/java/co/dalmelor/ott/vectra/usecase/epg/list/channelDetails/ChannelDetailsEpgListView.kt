/*
 * Binds the base EPG list view contract to the channel-details navigator.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.channelDetails

import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListView

interface ChannelDetailsEpgListView : EpgListView<ChannelDetailsEpgListNavigator>
