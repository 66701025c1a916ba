/*
 * Presenter for the programme EPG list that keeps the view's date and genre ids current and
 * reloads through onDateAndGenreIdsChange when the day, hour or genre selection changes. On attach
 * it registers itself and its two subjects with the data-flow connector and wires swipes to the
 * swipe connector; before detach it unregisters the same five items. Date and genreIds are read
 * back from the view on each change, so a missing view or unset value skips the reload.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.programme

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.HourChangeObserver
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.isDateToday
import co.dalmelor.ott.util.extension.isOngoing
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListPresenter
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeDataFlowConnector
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeSwipeFlowConnector
import org.kodein.di.instance

class ProgrammeEpgListPresenter : EpgListPresenter<ProgrammeEpgListView, ProgrammeEpgListNavigator>(),
        ChannelGenreSelectionChangeObserver,
        DayHourChangeObserver,
        HourChangeObserver {

    /**
     * Both connectors are resolved lazily from the Kodein container on first use.
     */
    private val tvProgrammeDataFlowConnector by DiProvider.di.instance<TvProgrammeDataFlowConnector>()
    private val tvProgrammeSwipeFlowConnector by DiProvider.di.instance<TvProgrammeSwipeFlowConnector>()

    override fun afterViewAttached() {
        tvProgrammeDataFlowConnector.run {
            registerDayChangeObserver(this@ProgrammeEpgListPresenter)
            registerHourChangeObserver(this@ProgrammeEpgListPresenter)
            registerChannelGenreSelectionChangeRegistrableObserver(this@ProgrammeEpgListPresenter)
            registerEpgListTapSubject(epgListTapSubject)
            registerChannelGenreSelectionChangeRegistrableSubject(channelGenreSelectionChangeSubject)
        }
        view?.setOnSwipeLeftAction { tvProgrammeSwipeFlowConnector.onSwipeLeft() }
        view?.setOnSwipeRightAction { tvProgrammeSwipeFlowConnector.onSwipeRight() }
        super.afterViewAttached()
    }

    override fun onViewWillDetach() {
        tvProgrammeDataFlowConnector.run {
            unregisterDayChangeObserver(this@ProgrammeEpgListPresenter)
            unregisterHourChangeObserver(this@ProgrammeEpgListPresenter)
            unregisterChannelGenreSelectionChangeRegistrableObserver(this@ProgrammeEpgListPresenter)
            unregisterChannelGenreSelectionChangeRegistrableSubject(channelGenreSelectionChangeSubject)
            unregisterEpgListTapSubject(epgListTapSubject)
        }
        super.onViewWillDetach()
    }

    override fun onDateAndGenreIdsChange(date: Date, genreIds: List<String>) {
        view?.genreIds = genreIds
        super.onDateAndGenreIdsChange(date, genreIds)
    }

    /**
     * Stores both values on the view and publishes the genre ids through
     * channelGenreSelectionChangeSubject before the base class handles the initial load.
     */
    override fun setInitParametersAndTriggerOnDateAndGenreIdsChange(date: Date, genreIds: List<String>) {
        view?.genreIds = genreIds
        view?.date = date
        channelGenreSelectionChangeSubject.notifyObservers(genreIds)
        super.setInitParametersAndTriggerOnDateAndGenreIdsChange(date, genreIds)
    }

    /**
     * When the new day is today, it also supplies the time passed to getDateWithDayTime; for any
     * other day the view's current date does. With no view, no stored date or no genre ids,
     * nothing reloads.
     */
    override fun onDayChanged(day: Date) {
        val mutableDate = if (day.isDateToday()) {
            day
        } else {
            view?.date
        }
        synchronizeDateWithTime(day, mutableDate)?.let {
            view?.date = it
            view?.genreIds?.let { genreIds ->
                onDateAndGenreIdsChange(date = it, genreIds = genreIds)
            }
        }
    }

    override fun onHourChanged(hour: Date) {
        // An hour still ongoing within the interactor's time-segment length is replaced by the
        // server's current date, which is then combined with the view's date.
        val mutableDate = if (hour.isOngoing(interactor.timeSegmentLengthInMinutes)) {
            TimeProvider.getServerDate()
        } else {
            hour
        }
        synchronizeDateWithTime(view?.date, mutableDate)?.let {
            view?.date = it
            view?.genreIds?.let { genreIds ->
                onDateAndGenreIdsChange(date = it, genreIds = genreIds)
            }
        }
    }

    override fun onSelectChannelGenreUuids(uuids: List<String>) {
        view?.genreIds = uuids
        // Genre ids are stored even when no date is set yet; the reload waits until a date exists.
        view?.date?.let { onDateAndGenreIdsChange(date = it, genreIds = uuids) }
    }

    override fun onMoreBtnClick(channelUuid: String, programmeUuid: String) {
        view?.navigator?.openMoreOptionsView(channelUuid, programmeUuid)
    }

    /**
     * Returns null when either argument is null; otherwise delegates to getDateWithDayTime on
     * date.
     */
    private fun synchronizeDateWithTime(date: Date?, dateOfDayTime: Date?) =
            dateOfDayTime?.let { date?.getDateWithDayTime(it) }
}
