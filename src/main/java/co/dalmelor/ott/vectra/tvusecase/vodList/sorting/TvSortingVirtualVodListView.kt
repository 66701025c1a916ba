/*
 * Adds the virtual section type; when it is null, the presenter's fetch returns a failure.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.sorting

import co.dalmelor.ott.vectra.tvusecase.vodList.base.TvBaseSortingVodListView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType

interface TvSortingVirtualVodListView : TvBaseSortingVodListView {

    val virtualSectionType: VirtualSectionType?
}
