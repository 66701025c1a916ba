/*
 * Opens a sortable VOD list for a genre id and title, with optional default sorting, virtual
 * section type and background.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.sorting

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType

interface CanNavigateToSortingVodList {

    fun moveToSortingVodList(
        genreId: String,
        title: String,
        isDefaultSortingEnabled: Boolean = false,
        virtualSectionType: VirtualSectionType? = null,
        backgroundUrl: String? = null
    )
}
