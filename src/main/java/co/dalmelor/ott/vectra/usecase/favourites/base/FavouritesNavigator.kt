/*
 * Combines into one navigator type the navigation a favourites screen needs: logout, channel and
 * VOD details, VOD lists from a section, and sorted VOD lists.
 */
package co.dalmelor.ott.vectra.usecase.favourites.base

import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodListFromSection
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface FavouritesNavigator :
    LogoutNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToVodDetails,
    CanNavigateToVodListFromSection,
    CanNavigateToSortingVodList
