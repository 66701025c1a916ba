/*
 * Gives a navigator a default way to open the full VOD list for a section. The title, section
 * group id and VOD type travel to the list screen in a bundle.
 */
package co.dalmelor.ott.android.vectra.view.shared.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodList.VodListFragment
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodListFromSection

internal interface ToVodListFromSectionNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToVodListFromSection {

    override fun moveToAllVods(title: String?, sectionGroupId: Int, vodType: VodType) {
        // When no bundle is built, no navigation occurs.
        VodListFragment.createBundle(title, sectionGroupId, vodType)?.apply {
            navigate(R.id.action_to_vodList, this, null, null, true)
        }
    }
}
