package co.dalmelor.ott.vectra.tvusecase.vodList

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * A tapped grid tile opens the details of its movie or series.
 */
interface TvVodListNavigator : Navigator, CanNavigateToVodDetails
