/*
 * Declares a button cell that can be switched between selected and unselected.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell

interface SeasonCellView : ButtonCellView {
    fun setSelected()
    fun setUnselected()
}
