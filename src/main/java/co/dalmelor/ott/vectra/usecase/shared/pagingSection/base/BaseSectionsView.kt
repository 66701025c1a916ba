package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

/**
 * Shows a list of sections that is downloaded in parts.
 */
interface BaseSectionsView : LoadingView {
    fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)
}
