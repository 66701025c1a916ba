/*
 * Completes the channel-details interactor by adding observer handling, a view-lifecycle signal
 * and recording lookups to the base class's behaviour. Observer calls are forwarded to the
 * injected ChannelDetailsSubject, which holds the registrations. sendShouldGetInitialData puts a
 * Unit into the lifecycle repository, and whoever holds a channel from subscribeToLifecycleChanges
 * receives it as a cue to load initial data.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.npvr.NpvrRecordingsService
import co.dalmelor.ott.util.timer.Timer
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelDetailsInteractorImpl(
    channelRepository: ChannelRepository,
    programmeRepository: ProgrammeRepository,
    favouritesService: FavouritesService,
    private val subject: ChannelDetailsSubject,
    playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
    private val viewLifecycleRepository: ChannelListenerRepository<Unit>,
    timer: Timer,
    refreshTimeInMilliseconds: Long,
    private val npvrRecordingsService: NpvrRecordingsService
) : BaseChannelDetailsInteractorImpl(
    channelRepository = channelRepository,
    programmeRepository = programmeRepository,
    favouritesService = favouritesService,
    playCommandRepository = playCommandRepository,
    timer = timer,
    refreshTimeInMilliseconds = refreshTimeInMilliseconds,
),
    ChannelDetailsInteractor {

    override fun addObserver(observer: ChannelDetailsObserver) {
        subject.addObserver(observer)
    }

    override fun removeObserver(observer: ChannelDetailsObserver) {
        subject.removeObserver(observer)
    }

    override fun notifyAllObserversAboutDownloadedChannel(channel: Channel, programmeUuid: String?) {
        // The programme uuid may be null, and the subject receives it unchanged.
        subject.notifyObservers(channel, programmeUuid)
    }

    override fun subscribeToLifecycleChanges(): ReceiveChannel<Unit> {
        // Returns the receiving side of the same viewLifecycleRepository that
        // sendShouldGetInitialData feeds.
        return viewLifecycleRepository.subscribeToChannel()
    }

    override fun sendShouldGetInitialData() {
        // Unit carries no data, so the arrival of the value is the whole signal.
        viewLifecycleRepository.offerValue(Unit)
    }

    override suspend fun isRecorded(programmeUuid: String): Boolean {
        return npvrRecordingsService.isRecorded(programmeUuid)
    }

}
