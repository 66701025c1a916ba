/*
 * A cell whose not-available overlay can be shown or hidden.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell

interface AvailabilityDisplayingView {
    fun showNotAvailableView()

    fun hideNotAvailableView()
}
