/*
 * Binds each section tile to a section view by setting its title and handing the view the tile's
 * own nested adapter, so each section renders its own inner list.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

abstract class BaseProductSectionsListAdapter : ListAdapterImpl<SectionTile<Any, Any>, SectionView<Any, Any>>() {

    override fun bindView(view: SectionView<Any, Any>, item: SectionTile<Any, Any>) {
        view.setTitle(item.title)
        view.setAdapter(item.adapter)
    }
}
