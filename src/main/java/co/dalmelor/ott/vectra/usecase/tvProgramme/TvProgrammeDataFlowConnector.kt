/*
 * The TV guide's subjects and observers are registered with one connector. Every register method
 * has an unregister counterpart taking the same argument, so a part that registers when it appears
 * must unregister the same instance when it goes. The picker, filter and list parts can then
 * exchange changes without holding references to one another.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.HourChangeObserver

/**
 * Links the parts of the TV guide screen: day and hour pickers, the channel-genre filter and the
 * EPG list taps.
 */
interface TvProgrammeDataFlowConnector {
    /**
     * Day and hour observers are registered separately, while a single DayHourChangeSubject
     * registration below serves both kinds of change.
     */
    fun registerDayChangeObserver(observer: DayChangeObserver)

    fun unregisterDayChangeObserver(observer: DayChangeObserver)

    fun registerHourChangeObserver(observer: HourChangeObserver)

    fun unregisterHourChangeObserver(observer: HourChangeObserver)

    fun registerEpgListTapObserver(observer: EpgListTapObserver)

    fun unregisterEpgListTapObserver(observer: EpgListTapObserver)

    /**
     * EPG list taps have both sides here: subjects that emit taps and observers that receive them
     * are each registered with the connector.
     */
    fun registerEpgListTapSubject(subject: EpgListTapSubject)

    fun unregisterEpgListTapSubject(subject: EpgListTapSubject)

    fun registerChannelGenreSelectionChangeRegistrableSubject(subject: ChannelGenreSelectionChangeSubject)

    fun unregisterChannelGenreSelectionChangeRegistrableSubject(subject: ChannelGenreSelectionChangeSubject)

    fun registerChannelGenreSelectionChangeRegistrableObserver(observer: ChannelGenreSelectionChangeObserver)

    fun unregisterChannelGenreSelectionChangeRegistrableObserver(observer: ChannelGenreSelectionChangeObserver)

    fun registerDayHourChangeSubject(subject: DayHourChangeSubject)

    /**
     * Takes the same DayHourChangeSubject type that registerDayHourChangeSubject accepts, despite
     * its day-only name, so it is the counterpart of that registration.
     */
    fun unregisterDayChangeSubject(subject: DayHourChangeSubject)
}
