/*
 * Cells that switch between a selected and an unselected look.
 */
package co.dalmelor.ott.vectra.usecase.base.adapter

interface SelectableCellView {
    fun setUnselected()
    fun setSelected()
}
