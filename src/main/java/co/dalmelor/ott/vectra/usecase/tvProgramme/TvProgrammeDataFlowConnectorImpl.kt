/*
 * Relays TV programme events between subjects and the observers that want them. The class
 * registers itself as observer on EPG list tap, channel genre selection and day/hour change
 * subjects, then forwards each event to its own matching set of observers. A single
 * DayHourChangeSubject feeds two separate sets, one for day changes and one for hour changes.
 * Subjects and observers must be registered through the matching methods before events flow. Each
 * set is a HashSet, so registering the same observer twice still delivers each event to it once,
 * and the delivery order is not defined.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.HourChangeObserver
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class TvProgrammeDataFlowConnectorImpl : TvProgrammeDataFlowConnector, EpgListTapObserver,
    DayHourChangeObserver, ChannelGenreSelectionChangeObserver {

    /**
     * Each set holds the listeners for one event kind. Removing an observer that is not present
     * does nothing.
     */
    private val tapObservers = HashSet<EpgListTapObserver>()
    private val genresChangeObservers = HashSet<ChannelGenreSelectionChangeObserver>()
    private val dayChangeObservers = HashSet<DayChangeObserver>()
    private val hourChangeObserver = HashSet<HourChangeObserver>()

    override fun registerDayChangeObserver(observer: DayChangeObserver) {
        dayChangeObservers.add(observer)
    }

    override fun unregisterDayChangeObserver(observer: DayChangeObserver) {
        dayChangeObservers.remove(observer)
    }

    override fun registerHourChangeObserver(observer: HourChangeObserver) {
        hourChangeObserver.add(observer)
    }

    override fun unregisterHourChangeObserver(observer: HourChangeObserver) {
        hourChangeObserver.remove(observer)
    }

    /**
     * Fans a tile tap received from a registered subject out to every tap observer.
     */
    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        tapObservers.forEach { it.onTapProgrammeTile(programmeTile) }
    }

    override fun registerEpgListTapObserver(observer: EpgListTapObserver) {
        tapObservers.add(observer)
    }

    override fun unregisterEpgListTapObserver(observer: EpgListTapObserver) {
        tapObservers.remove(observer)
    }

    /**
     * Subscribing this relay to the subject is what lets taps reach onTapProgrammeTile.
     */
    override fun registerEpgListTapSubject(subject: EpgListTapSubject) {
        subject.addObserver(this)
    }

    override fun unregisterEpgListTapSubject(subject: EpgListTapSubject) {
        subject.removeObserver(this)
    }

    override fun registerChannelGenreSelectionChangeRegistrableSubject(subject: ChannelGenreSelectionChangeSubject) {
        subject.addObserver(this)
    }

    override fun unregisterChannelGenreSelectionChangeRegistrableSubject(subject: ChannelGenreSelectionChangeSubject) {
        subject.removeObserver(this)
    }

    override fun registerChannelGenreSelectionChangeRegistrableObserver(observer: ChannelGenreSelectionChangeObserver) {
        genresChangeObservers.add(observer)
    }

    override fun unregisterChannelGenreSelectionChangeRegistrableObserver(observer: ChannelGenreSelectionChangeObserver) {
        genresChangeObservers.remove(observer)
    }

    /**
     * Subscribes this relay to both day and hour events from the one subject. It is undone by
     * unregisterDayChangeSubject.
     */
    override fun registerDayHourChangeSubject(subject: DayHourChangeSubject) {
        subject.addObserver(this)
    }

    override fun unregisterDayChangeSubject(subject: DayHourChangeSubject) {
        subject.removeObserver(this)
    }

    /**
     * Forwards only to day observers. Hour observers get onHourChanged separately.
     */
    override fun onDayChanged(day: Date) {
        dayChangeObservers.forEach { it.onDayChanged(day) }
    }

    override fun onHourChanged(hour: Date) {
        hourChangeObserver.forEach {
            it.onHourChanged(
                hour
            )
        }
    }

    /**
     * Passes the same uuids list instance on to each genre observer.
     */
    override fun onSelectChannelGenreUuids(uuids: List<String>) {
        genresChangeObservers.forEach { it.onSelectChannelGenreUuids(uuids) }
    }
}
