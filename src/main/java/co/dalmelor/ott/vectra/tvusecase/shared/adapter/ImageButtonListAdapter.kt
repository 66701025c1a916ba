/*
 * Binds image-button tiles: the cell picks its image from the tile's type and forwards taps to the
 * given action.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.ImageButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton.ImageButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

class ImageButtonListAdapter(
    private val onImageButtonTapAction: OnTapAction<ImageButtonTile>
) : ListAdapterImpl<ImageButtonTile, ImageButtonCellView>() {

    override fun bindView(view: ImageButtonCellView, item: ImageButtonTile) {
        view.setImageBasedOnType(item.type)
        // The lambda captures this bind's item, so taps report the tile currently shown.
        view.setOnTapAction { onImageButtonTapAction.onTap(item) }
    }
}
