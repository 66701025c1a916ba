package co.dalmelor.ott.vectra.usecase.player

interface PlayerControlsVisibilityModifier {
    /**
     * The controls were shown; hideAction hides them again after the timeout.
     */
    fun controlsDidShow(hideAction: () -> Unit)

    fun controlsDidHide()
}
