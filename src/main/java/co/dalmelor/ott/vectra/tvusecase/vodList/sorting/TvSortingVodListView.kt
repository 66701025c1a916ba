/*
 * Adds a nullable, writable genre id to the base sorting list view.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.sorting

import co.dalmelor.ott.vectra.tvusecase.vodList.base.TvBaseSortingVodListView

interface TvSortingVodListView : TvBaseSortingVodListView {
    var genreId: String?
}
