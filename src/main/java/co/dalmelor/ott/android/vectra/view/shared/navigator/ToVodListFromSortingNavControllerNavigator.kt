/*
 * Gives a navigator a default way to open the VOD list for a genre with sorting options. It uses
 * the same list action as the section navigator, but builds a genre-based bundle instead.
 */
package co.dalmelor.ott.android.vectra.view.shared.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodList.VodListFragment
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType

internal interface ToVodListFromSortingNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToSortingVodList {

    override fun moveToSortingVodList(
        genreId: String,
        title: String,
        isDefaultSortingEnabled: Boolean,
        virtualSectionType: VirtualSectionType?,
        backgroundUrl: String?
    ) {
        // The nullable backgroundUrl is forwarded as is. If createBundleWithGenre returns null,
        // nothing is navigated to.
        VodListFragment.createBundleWithGenre(genreId, title, isDefaultSortingEnabled, backgroundUrl)?.apply {
            navigate(R.id.action_to_vodList, this, null, null, true)
        }
    }
}
