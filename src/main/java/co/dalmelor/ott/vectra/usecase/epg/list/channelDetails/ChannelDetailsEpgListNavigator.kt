/*
 * Adds the details-view more-options route to EpgListNavigator for the EPG list shown inside a
 * channel's details, where the programme variant uses the general more-options route.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.channelDetails

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsInDetailsView
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListNavigator

interface ChannelDetailsEpgListNavigator : EpgListNavigator, CanNavigateToMoreOptionsInDetailsView
