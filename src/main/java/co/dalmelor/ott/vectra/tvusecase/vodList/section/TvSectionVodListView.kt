/*
 * Adds the section group whose items the list shows.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.section

import co.dalmelor.ott.vectra.tvusecase.vodList.base.TvBaseVodListView

interface TvSectionVodListView : TvBaseVodListView {

    val sectionGroupId: Int?
}
