/*
 * Relays channel-details events between producers and consumers: it subscribes itself to each
 * subject and passes every tap, programme result and channel download on to each observer
 * registered for that kind. Subjects and observers are registered separately and in any order.
 * Nothing is stored, so an event that arrives while no observer of its kind is registered reaches
 * nobody.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsObserver
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsObserver
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubject
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class ChannelDetailsDataFlowConnectorImpl : ChannelDetailsDataFlowConnector,
    EpgListTapObserver,
    ProgrammeDetailsObserver,
    ChannelDetailsObserver {

    /**
     * These are hash sets, so registering one observer twice still delivers each event to it once,
     * and delivery order among observers is not fixed.
     */
    private val tapObservers: HashSet<EpgListTapObserver> = HashSet()
    private val channelDetailsObservers: HashSet<ChannelDetailsObserver> = HashSet()
    private val programmeDetailsObservers: HashSet<ProgrammeDetailsObserver> = HashSet()

    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        tapObservers.forEach {
            it.onTapProgrammeTile(programmeTile)
        }
    }

    /**
     * Download success and failure share the programme observer set, so an observer gets both
     * outcomes.
     */
    override fun onProgrammeDownloaded(programme: ProgrammeDetails) {
        programmeDetailsObservers.forEach {
            it.onProgrammeDownloaded(programme)
        }
    }

    override fun onProgrammeFailedToDownload(throwable: Throwable) {
        programmeDetailsObservers.forEach {
            it.onProgrammeFailedToDownload(throwable)
        }
    }

    /**
     * The programme uuid may be null and is passed on unchanged.
     */
    override fun onChannelDownloaded(channel: Channel, programmeUuid: String?) {
        channelDetailsObservers.forEach {
            it.onChannelDownloaded(channel, programmeUuid)
        }
    }

    override fun registerEpgListTapObserver(observer: EpgListTapObserver) {
        tapObservers.add(observer)
    }

    override fun registerChannelDetailsObserver(observer: ChannelDetailsObserver) {
        channelDetailsObservers.add(observer)
    }

    override fun registerProgrammeDetailsObserver(observer: ProgrammeDetailsObserver) {
        programmeDetailsObservers.add(observer)
    }

    /**
     * Subscribing this object makes the subject's events flow into the forwarding methods above.
     */
    override fun registerEpgListTapSubject(subject: EpgListTapSubject) {
        subject.addObserver(this)
    }

    override fun registerChannelDetailsSubject(subject: ChannelDetailsSubject) {
        subject.addObserver(this)
    }

    override fun registerProgrammeDetailsSubject(subject: ProgrammeDetailsSubject) {
        subject.addObserver(this)
    }

    /**
     * Removing an observer that was never registered leaves the set unchanged.
     */
    override fun unregisterEpgListTapObserver(observer: EpgListTapObserver) {
        tapObservers.remove(observer)
    }

    override fun unregisterChannelDetailsObserver(observer: ChannelDetailsObserver) {
        channelDetailsObservers.remove(observer)
    }

    override fun unregisterProgrammeDetailsObserver(observer: ProgrammeDetailsObserver) {
        programmeDetailsObservers.remove(observer)
    }

    /**
     * Detaching from a subject stops its events here but keeps the registered observers.
     */
    override fun unregisterEpgListTapSubject(subject: EpgListTapSubject) {
        subject.removeObserver(this)
    }

    override fun unregisterChannelDetailsSubject(subject: ChannelDetailsSubject) {
        subject.removeObserver(this)
    }

    override fun unregisterProgrammeDetailsSubject(subject: ProgrammeDetailsSubject) {
        subject.removeObserver(this)
    }
}
