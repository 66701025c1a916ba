package co.dalmelor.ott.vectra.tvusecase.shared.cell

import co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton.ImageButtonType

/**
 * An icon button cell; the icon is picked by the view from the button type.
 */
interface ImageButtonCellView {
    fun setImageBasedOnType(type: ImageButtonType)
    fun setOnTapAction(action: () -> Unit)
}
