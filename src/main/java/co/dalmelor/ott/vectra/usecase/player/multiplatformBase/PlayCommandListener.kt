/*
 * Reacts to each play command in a fixed order: a non-null command is stored on the presenter,
 * playback is loaded, and then the episode queue buttons and player metadata are updated. A null
 * command skips all of that but still re-registers, so listening continues.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.interactor.player.PlayCommandParameters

import io.github.aakira.napier.Napier

class PlayCommandListener(private val presenter: MultiplatformBasePlayerPresenter<*, *>) : (PlayCommandParameters?) -> Unit {
    override fun invoke(playParameters: PlayCommandParameters?) {
        playParameters?.let {
            Napier.d("xxcc play command received view=${presenter.view} playerVideoType=${playParameters.playerVideoType} " +
                    "playbackUuid=${playParameters.playbackUuid} programmeUuid=${playParameters.programmeUuid}", null, null)
            presenter.storePlayParameters(it)
            presenter.loadPlayback()
            presenter.setEpisodesQueueButtonsVisibility()
            presenter.setPlayerMetadata(it)
        }

        // Re-register to receive the next play command
        presenter.listenToPlayCommand()
    }
}
