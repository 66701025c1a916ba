/*
 * A VOD view whose available state can be shown or hidden.
 */
package co.dalmelor.ott.vectra.usecase.shared

interface VodAvailabilityDisplayingView {
    fun showAvailableView()

    fun hideAvailableView()
}
