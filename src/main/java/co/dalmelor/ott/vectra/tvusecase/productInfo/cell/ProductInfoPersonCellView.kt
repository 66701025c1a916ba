package co.dalmelor.ott.vectra.tvusecase.productInfo.cell

import co.dalmelor.ott.vectra.tvusecase.shared.cell.FocusableCellView

/**
 * A director or cast member, or the dot between two of them; only people are focusable.
 */
interface ProductInfoPersonCellView : FocusableCellView {
    fun setText(text: String)
    fun setOnTapAction(action: () -> Unit)
}
