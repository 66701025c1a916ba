/*
 * Binds description tiles to description cells by copying the metadata and description text
 * straight into the view; no tap or long-press handling is attached.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.DescriptionCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.description.DescriptionTile

class DescriptionListAdapter : ListAdapterImpl<DescriptionTile, DescriptionCellView>() {

    override fun bindView(view: DescriptionCellView, item: DescriptionTile) {
        view.setMetadata(item.metadata)
        view.setDescription(item.description)
    }
}
