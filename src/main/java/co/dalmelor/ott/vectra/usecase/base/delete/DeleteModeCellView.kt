package co.dalmelor.ott.vectra.usecase.base.delete

/**
 * A cell that shows whether it is marked while the screen is in delete mode.
 */
interface DeleteModeCellView {
    fun showSelectedIcon()

    fun showUnselectedIcon()

    fun hideSelectionIcon()
}
