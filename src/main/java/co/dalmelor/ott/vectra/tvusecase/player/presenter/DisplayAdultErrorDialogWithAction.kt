/*
 * Callback for the adult-content error dialog that restarts playback through the presenter's PIN
 * path when invoked.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

private class DisplayAdultErrorDialogWithAction(
    private val channelUuid: String?,
    private val tile: ProgrammeTile?,
    private val presenter: TvLivePlayerPresenter,
    private val showCenterList: Boolean
): () -> Unit {
    override fun invoke() {
        startPlayback()
    }

    private fun startPlayback() {
        // A specific channel and tile are played only when both are non-null; otherwise the
        // initial PIN-protected playback starts instead.
        if (channelUuid != null && tile != null) {
            presenter.startPlaybackWithPin(channelUuid, tile, showCenterList)
            return
        }
        presenter.startInitPlaybackWithPin()
    }
}
