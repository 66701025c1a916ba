/*
 * Adds playback to the base channel-details tap handling: while a view is attached, a tap sets up
 * the player and then sends a play command from a coroutine.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AndroidChannelDetailsPresenter :
    BaseChannelDetailsPresenter<AndroidChannelDetailsView>() {

    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        super.onTapProgrammeTile(programmeTile)
        if (view != null) {
            initPlayer()
            sendPlayCommand(programmeTile)
        }
    }

    private fun sendPlayCommand(programmeTile: ProgrammeTile): Job = launch {
        // A missing channel uuid or a null built command ends the job with nothing sent.
        val channelUuid = programmeTile.channelUuid ?: return@launch
        val playCommandParameters = playCommandParametersBuilder.buildPlayCommandForChannelUuidAndProgrammeUuid(
                channelUuid, programmeTile.uuid, view?.isNpvr() ?: false
        ) ?: return@launch
        interactor.sendPlayCommand(playCommandParameters)
    }
}
