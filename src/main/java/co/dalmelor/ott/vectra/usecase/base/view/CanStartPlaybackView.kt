package co.dalmelor.ott.vectra.usecase.base.view

interface CanStartPlaybackView {
    fun showPlayButton(title: String)

    fun hidePlayButton()

    fun setPlayButtonAction(action: () -> Unit)

    fun showPlayer()

    fun hidePlayer()

    /**
     * Opens the controller of a playback cast to another device.
     */
    fun showPlatformCastController()
}
