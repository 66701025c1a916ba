/*
 * Serves as the shared base for channel-details interactors, passing each call straight to an
 * injected repository, service or timer without caching or changing the results. Play commands go
 * into one ChannelListenerRepository, either by a non-suspending offer or by a suspending send.
 * The timer runs an action at the constructor's default interval or at an interval chosen per
 * call, and stopTimer stops it.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.timer.Timer

abstract class BaseChannelDetailsInteractorImpl(
    protected val channelRepository: ChannelRepository,
    protected val programmeRepository: ProgrammeRepository,
    protected val favouritesService: FavouritesService,
    private val playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
    private val timer: Timer,
    private val refreshTimeInMilliseconds: Long,
) : BaseChannelDetailsInteractor {

    override fun offerPlayCommand(commandParameters: PlayCommandParameters) {
        playCommandRepository.offerValue(commandParameters)
    }

    override fun startTimer(action: () -> Unit) {
        timer.start(refreshTimeInMilliseconds, action)
    }

    override fun startTimer(action: () -> Unit, refreshTimeInMs: Long) {
        // The interval given here applies only to this start, and the stored default stays as it
        // was.
        timer.start(refreshTimeInMs, action)
    }

    override fun stopTimer() {
        timer.stop()
    }

    override suspend fun sendPlayCommand(commandParameters: PlayCommandParameters) {
        playCommandRepository.sendValue(commandParameters)
    }

    override suspend fun getChannel(channelUuid: String): Result<Channel?> {
        return channelRepository.getChannel(channelUuid)
    }

    override suspend fun getCurrentProgramme(channelUuid: String): Result<Programme> {
        // The lookup time is read from TimeProvider.getServerDate() on every call, so a later call
        // can resolve to a different programme on the same channel.
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(channelUuid, TimeProvider.getServerDate())
    }

    override suspend fun getProgramme(programmeUuid: String): Result<Programme> {
        return programmeRepository.getProgramme(programmeUuid)
    }

    override suspend fun getFavouriteStatusForChannel(channelUuid: String): Result<Boolean> {
        return favouritesService.isFavourite(channelUuid)
    }

    override suspend fun toggleFavouriteStateForChannel(channelUuid: String): Result<Boolean> {
        // Always tags the item as ProductType.CHANNEL, so the uuid passed in must be a channel's.
        return favouritesService.toggleFavoriteState(channelUuid, ProductType.CHANNEL)
    }
}
