/*
 * Extends the product details contract with series state and focus calls. The state is a non-null
 * last watched episode uuid plus an optional season uuid and number. The focus calls target the
 * seasons row, the nested row or an episode at a given position.
 */
package co.dalmelor.ott.vectra.tvusecase.productDetails

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface SeriesProductDetailsView : ProductDetailsView {

    var lastWatchedEpisodeUuid: String
    var seasonUuid: String?
    var seasonNumber: Int?

    fun setEpisodesNestedRowFragment(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)
    fun requestFocusOnSeasonsRow()
    fun requestFocusOnNestedRow()
    fun requestFocusOnEpisode(positionToFocus: Int)
}
