/*
 * Navigator shared by the TV movie and series details screens. It merges the base VOD and sections
 * navigators with navigation to payments, product info, the sorted VOD list, and the VOD and
 * series players, and declares no members of its own.
 */
package co.dalmelor.ott.vectra.tvusecase.details.base

import co.dalmelor.ott.vectra.tvusecase.player.CanNavigateToSeriesPlayer
import co.dalmelor.ott.vectra.tvusecase.player.CanNavigateToVodPlayer
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToProductInfo
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPayments
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator
import co.dalmelor.ott.vectra.usecase.vod.base.BaseVodNavigator

interface TvVodDetailsNavigator : BaseVodNavigator, BaseSectionsNavigator, CanNavigateToPayments,
    CanNavigateToProductInfo, CanNavigateToSortingVodList, CanNavigateToVodPlayer, CanNavigateToSeriesPlayer
