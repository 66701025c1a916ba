/*
 * Contract for the all-channels programme guide: load one programme per channel at a given date,
 * filtered by genre, and find a channel's current programme. It also exposes two separate observer
 * groups, one for taps on programme tiles and one for changes to the genre selection, each with
 * its own add, remove and notify methods.
 */
package co.dalmelor.ott.interactor.epgList

import co.dalmelor.ott.interactor.base.StateSourceInteractor
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface EpgListInteractor : StateSourceInteractor, ParentalControlPreviewRatingProvider {

    /**
     * genreIds may contain nulls, while notifyObservers below takes only non-null ids.
     */
    suspend fun getEpgList(
        date: Date,
        genreIds: List<String?>,
    ): Result<List<ChannelAndProgrammePair>>

    suspend fun getCurrentProgramme(channelUuid: String): Result<Programme>

    fun addTapObserver(observer: EpgListTapObserver)

    fun removeTapObserver(observer: EpgListTapObserver)

    fun notifyAllTapObservers(programmeTile: ProgrammeTile)

    fun addObserver(observer: ChannelGenreSelectionChangeObserver)

    fun removeObserver(observer: ChannelGenreSelectionChangeObserver)

    fun notifyObservers(ids: List<String>)

    val timeSegmentLengthInMinutes: Int
}
