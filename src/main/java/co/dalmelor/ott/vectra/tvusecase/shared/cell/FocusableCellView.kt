package co.dalmelor.ott.vectra.tvusecase.shared.cell

/**
 * A cell whose focusability is switched per item, e.g. the add-to-favourites tile takes no focus.
 */
interface FocusableCellView {
    fun setFocusable()
    fun setNotFocusable()
}
