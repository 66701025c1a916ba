package co.dalmelor.ott.vectra.usecase.shared

interface PlaybackAvailabilityDisplayingView {
    /**
     * Covers the player with the message saying why the content can't be played.
     */
    fun showNotAvailableView(message: String)

    fun hideNotAvailableView()
}
