package co.dalmelor.ott.vectra.tvusecase.shared.cell

/**
 * A cell that may grow to show more of its item when focused.
 */
interface ExpandableCellView {
    fun setExpandable()
    fun setNotExpandable()
}
