/*
 * Toggles a view's not-available overlay: hidden when the item is available, shown otherwise.
 */
@file:JvmName("AvailabilityDisplayingViewKt")

package co.dalmelor.ott.vectra.usecase.shared.cell

fun AvailabilityDisplayingView.handleAvailability(isAvailable: Boolean) {
    if (isAvailable) {
        hideNotAvailableView()
    } else {
        showNotAvailableView()
    }
}
