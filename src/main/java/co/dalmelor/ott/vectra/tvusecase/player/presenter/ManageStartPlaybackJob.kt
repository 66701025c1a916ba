/*
 * Starts playback of a programme tile, either directly through changeProgrammeAction or through
 * startPlaybackWithPin when an adult PIN is needed. A tile without a channel uuid does nothing.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import kotlinx.coroutines.CoroutineScope

internal class ManageStartPlaybackJob(
    private val tile: ProgrammeTile,
    private val presenter: TvLivePlayerPresenter,
    private val showCenterList: Boolean,
)  {
    suspend operator fun invoke(scope: CoroutineScope){
        val channelUuid = tile.channelUuid ?: return
        if (presenter.view?.channelUuid == channelUuid) {
            // On the current channel the PIN is asked only if it wasn't given when playback started
            if (presenter.view?.isInitAdultPinProvided() != false) {
                presenter.changeProgrammeAction(channelUuid, tile, showCenterList)
            } else {
                presenter.startPlaybackWithPin(channelUuid, tile, showCenterList)
            }
        } else {
            // For any other channel, the channel's adult flag alone decides whether the PIN path
            // is taken.
            if (!presenter.isChannelAdult(channelUuid)) {
                presenter.changeProgrammeAction(channelUuid, tile, showCenterList)
            } else {
                presenter.startPlaybackWithPin(channelUuid, tile, showCenterList)
            }
        }
    }
}
