/*
 * Maps a VOD availability flag onto showing or hiding the available view.
 */
package co.dalmelor.ott.vectra.usecase.shared

fun VodAvailabilityDisplayingView.handleAvailability(isAvailable: Boolean) {
    if(isAvailable) showAvailableView()
    else hideAvailableView()
}
