/*
 * Builds the all-channels guide from EpgService and forwards observer traffic to two injected
 * subjects. getEpgList fetches channel-and-programme pairs for a date, filters them by genre when
 * genres are given, then orders them by channel rank. getCurrentProgramme picks the programme
 * running at the server's current time. State-source behaviour comes from
 * StateSourceInteractorImpl, which is built with the same epgService, and rating lookups are
 * delegated to ratingProvider.
 */
package co.dalmelor.ott.interactor.epgList

import co.dalmelor.ott.interactor.base.StateSourceInteractorImpl
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.extension.firstOngoingOrNull
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class EpgListInteractorImpl(
    timeRangeBuilder: TimeRangeBuilder,
    ratingProvider: ParentalControlPreviewRatingProvider,
    override val timeSegmentLengthInMinutes: Int,
    private val epgService: EpgService,
    private val tapSubject: EpgListTapSubject,
    private val channelGenreSelectionChangeSubject: ChannelGenreSelectionChangeSubject,
) : StateSourceInteractorImpl(
    epgService,
    timeRangeBuilder
), EpgListInteractor, ParentalControlPreviewRatingProvider by ratingProvider {

    /**
     * An empty genreIds skips filtering. Otherwise a channel is kept only if hasCommonGenreIds
     * accepts the list, or, when FAVOURITES_GENRE_ID is among the ids, if the channel is
     * favourited. The result is always sorted ascending by rank, and any exception thrown while
     * filtering or sorting becomes a failed Result.
     */
    override suspend fun getEpgList(
        date: Date,
        genreIds: List<String?>,
    ): Result<List<ChannelAndProgrammePair>> =
        epgService
            .getProgrammeAtSpecificTimeAtAllChannels(date)
            .mapCatching { list ->
                if (genreIds.isNotEmpty()) {
                    // Example: genreIds ["7", "-1"] keeps favourited channels even when
                    // hasCommonGenreIds rejects them, while ["7"] alone does not.
                    if (genreIds.contains(FAVOURITES_GENRE_ID)) {
                        list.filter { channelAndProgramm ->
                            channelAndProgramm.channel.hasCommonGenreIds(genreIds) || channelAndProgramm.channel.isFavourited()
                        }
                    } else {
                        list.filter { channelAndProgramm ->
                            channelAndProgramm.channel.hasCommonGenreIds(genreIds)
                        }
                    }
                } else list
            }.mapCatching { list ->
                list.sortedBy { it.channel.rank }
            }

    /**
     * The server date is read once, so the fetch and the ongoing check use the same instant. If
     * nothing is ongoing, the thrown exception becomes a failed Result instead of escaping.
     */
    override suspend fun getCurrentProgramme(channelUuid: String) =
        TimeProvider.getServerDate().let { date ->
            epgService.getProgrammes(channelUuid, date)
                .mapCatching { list ->
                    list.firstOngoingOrNull(date)
                        ?: throw RuntimeException("Programme not found for date $date")
                }
        }

    /**
     * Tap observers and genre selection observers are kept in separate subjects, and each method
     * below only forwards to its own subject.
     */
    override fun addTapObserver(observer: EpgListTapObserver) =
        tapSubject.addObserver(observer)

    override fun removeTapObserver(observer: EpgListTapObserver) =
        tapSubject.removeObserver(observer)

    override fun notifyAllTapObservers(programmeTile: ProgrammeTile) {
        tapSubject.notifyObservers(programmeTile)
    }

    override fun addObserver(observer: ChannelGenreSelectionChangeObserver) {
        channelGenreSelectionChangeSubject.addObserver(observer)
    }

    override fun removeObserver(observer: ChannelGenreSelectionChangeObserver) {
        channelGenreSelectionChangeSubject.removeObserver(observer)
    }

    override fun notifyObservers(ids: List<String>) {
        channelGenreSelectionChangeSubject.notifyObservers(ids)
    }

    companion object {
        /**
         * Marker id that, when it appears in the requested genre ids, also admits favourited
         * channels.
         */
        const val FAVOURITES_GENRE_ID = "-1"
    }
}
