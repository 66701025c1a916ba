/*
 * Bundles into one navigator contract the destinations the TV player can reach: base player
 * navigation plus options, VOD, channel, recordings and packets. It adds one TV-specific route.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsVodView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.player.BasePlayerNavigator

interface TvPlayerNavigator :
    BasePlayerNavigator,
    CanNavigateToMoreOptionsView,
    CanNavigateToVodDetails,
    CanNavigateToChannelDetails,
    CanNavigateToRecordingsPlayer,
    CanNavigateToPackets,
    CanNavigateToMoreOptionsVodView {

    /**
     * Series and season ids are required, while episodeUuid may be null.
     */
    fun moveToSeriesDetailsWithSeason(seriesUuid: String, seasonUuid: String, episodeUuid: String?)
}
