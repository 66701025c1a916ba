/*
 * Implements the TV programme interactor by handing each call straight to one of four
 * collaborators. The EPG service supplies single channels and each day's schedule for all
 * channels. The restricted-access content service answers the parental-control and adult-content
 * questions. The account service gives the hide-unavailable-channels setting, and the genre
 * repository gives the channel genres. The class keeps no state of its own, and results and Result
 * failures pass through unchanged.
 */
package co.dalmelor.ott.interactor.tvProgramme

import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

class RemoteTvProgrammeInteractor(
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val accountService: AccountService,
    private val genreRepository: GenreRepository,
) : TvProgrammeInteractor {
    override suspend fun getChannel(channelUuid: String): Result<Channel> = epgService.getChannel(channelUuid)

    /**
     * The nullable adult flag goes through as given, so the service decides what an unknown value
     * means. The service also decides what the returned Int values mean.
     */
    override fun getProgrammePreviewState(programme: Programme, isChannelAdult: Boolean?): Int =
        restrictAccessContentService.getProgrammePreviewState(programme, isChannelAdult)

    override suspend fun getProgrammesAtGivenDayForAllChannels(day: Date) =
        epgService.getProgrammesAtGivenDayForAllChannels(day)

    override fun isAdultContentEnabled(): Boolean =
        restrictAccessContentService.isAdultContentEnabled()

    /**
     * This maps to the service's isProgrammeBlockedPreview, so "preview disabled" here means the
     * preview is blocked.
     */
    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?): Boolean =
        restrictAccessContentService.isProgrammeBlockedPreview(programme, isChannelAdult)

    /**
     * The programme's rating, which may be null, and its start date are passed through unchanged
     * to the service's isProgrammeBlocked.
     */
    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean =
        restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)

    override suspend fun getChannelGenres(): Result<List<Genre>> =
        genreRepository.getChannelGenres()

    override suspend fun getHideUnavailableChannelsState(): Result<Boolean> =
        accountService.getHideUnavailableChannelsState()
}
