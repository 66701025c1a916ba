/*
 * Adds an action button to the playback availability view, with settable text, tap action and
 * visibility.
 */
package co.dalmelor.ott.vectra.usecase.shared

interface PlaybackAvailabilityWithActionDisplayingView: PlaybackAvailabilityDisplayingView {
    fun setActionButtonText(text: String?)
    fun setOnActionButtonTapAction(action: () -> Unit)
    fun showActionButton()
    fun hideActionButton()
}
