/*
 * Implements the interactor by forwarding each call: programme and channel lookups go to the EPG
 * service, channel resolution for the details pair goes to the channel repository, and observer
 * calls go to the two injected subjects. None of its methods keeps state of its own, and the fetch
 * methods never notify observers, so a caller that wants observers told about a result must pass
 * it to the matching notify method itself.
 */
package co.dalmelor.ott.interactor.programme

import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.extension.getChannel
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class ProgrammeDetailsInteractorImpl(
    private val epgService: EpgService,
    private val subject: ProgrammeDetailsSubject,
    private val tapSubject: EpgListTapSubject,
    private val channelRepository: ChannelRepository
) : ProgrammeDetailsInteractor {

    override suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails> =
        epgService.getProgrammeDetails(programmeUuid)

    // A channel that cannot be resolved yields a null channel rather than a failure
    override suspend fun getProgrammeDetailsAndChannelPair(programmeUuid: String): Result<Pair<Channel?, ProgrammeDetails>> =
        getProgrammeDetails(programmeUuid).mapCatching { programmeDetails ->
            val channel = programmeDetails.getChannel(channelRepository).getOrNull()
            Pair(channel, programmeDetails)
        }

    /**
     * Goes to the EPG service, not to the channel repository used for the details pair.
     */
    override suspend fun getChannel(channelUuid: String): Result<Channel> =
        epgService.getChannel(channelUuid)

    override fun addObserver(observer: ProgrammeDetailsObserver) {
        subject.addObserver(observer)
    }

    override fun removeObserver(observer: ProgrammeDetailsObserver) {
        subject.removeObserver(observer)
    }

    override fun notifyAllObserversAboutDownloadedProgrammeDetails(programme: ProgrammeDetails) {
        subject.notifyObservers(programme)
    }

    override fun notifyAllObserversAboutFailureToDownloadProgrammeDetails(throwable: Throwable) {
        subject.notifyObserversAboutFailure(throwable)
    }

    override fun addTapObserver(observer: EpgListTapObserver) {
        tapSubject.addObserver(observer)
    }

    override fun removeTapObserver(observer: EpgListTapObserver) {
        tapSubject.removeObserver(observer)
    }

    /**
     * Relays a tapped tile only to observers registered through addTapObserver; programme-detail
     * observers are not told.
     */
    override fun notifyAllTapObservers(programmeTile: ProgrammeTile) {
        tapSubject.notifyObservers(programmeTile)
    }

    override suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>> =
        epgService.getProgrammeEmissions(programmeUuid)
}
