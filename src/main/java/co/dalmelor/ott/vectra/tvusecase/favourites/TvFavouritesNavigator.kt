/*
 * Combines the navigation capabilities the TV favourites screen needs into one type: logout,
 * channel and VOD details, more options, packets, sorted VOD lists and the recordings player. It
 * declares no members of its own, so implementers only fulfil the inherited interfaces.
 */
package co.dalmelor.ott.vectra.tvusecase.favourites

import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface TvFavouritesNavigator : LogoutNavigator,
        CanNavigateToChannelDetails,
        CanNavigateToMoreOptionsView,
        CanNavigateToVodDetails,
        CanNavigateToPackets,
        CanNavigateToSortingVodList,
        CanNavigateToRecordingsPlayer
