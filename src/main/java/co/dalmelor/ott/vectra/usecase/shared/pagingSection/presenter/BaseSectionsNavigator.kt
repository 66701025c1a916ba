/*
 * Gathers these navigation abilities under the base Navigator: channel details, VOD details, VOD
 * lists opened from a section, sorted VOD lists and the more-options view. A section screen can
 * then depend on this single navigator type.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodListFromSection
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

interface BaseSectionsNavigator :
    Navigator,
    CanNavigateToChannelDetails,
    CanNavigateToVodDetails,
    CanNavigateToVodListFromSection,
    CanNavigateToSortingVodList,
    CanNavigateToMoreOptionsView
