package co.dalmelor.ott.vectra.usecase.base.navigation

import co.dalmelor.ott.service.vod.model.VodType

interface CanNavigateToVodListFromSection {

    /**
     * Opens the list of all VODs of a section group.
     */
    fun moveToAllVods(title: String?, sectionGroupId: Int, vodType: VodType)
}
