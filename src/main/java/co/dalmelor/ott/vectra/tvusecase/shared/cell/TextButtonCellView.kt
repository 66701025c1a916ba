package co.dalmelor.ott.vectra.tvusecase.shared.cell

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * A text button cell that can also act as an unfocusable separator.
 */
interface TextButtonCellView : StringFromStringKeyProvider, FocusableCellView {
    fun setTitle(title: String)
    fun setOnTapAction(action: () -> Unit)

    /**
     * Gives the title the separator colour.
     */
    fun setTextColorSeparator()
}
