/*
 * Implements the TV search interactor purely by delegation. Parental-control and adult-content
 * checks go to RestrictAccessContentService, channel lookups go to ChannelRepository, and
 * current-programme lookups go to ProgrammeRepository at the server time. No state is kept beyond
 * the three injected collaborators.
 */
package co.dalmelor.ott.interactor.search

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider

class TvSearchInteractorImpl(
    private val restrictAccessContentService: RestrictAccessContentService,
    private val channelRepository: ChannelRepository,
    private val programmeRepository: ProgrammeRepository,
) : TvSearchInteractor {
    /**
     * Passes the rating, which may be null, and the date straight through, so the service alone
     * decides whether the programme is blocked.
     */
    override fun isProgrammeBlockedByPc(
        programmePcRating: Int?,
        since: Date,
    ): Boolean = restrictAccessContentService.isProgrammeBlocked(
        programmePcRating = programmePcRating,
        since = since,
    )

    override fun isAdultContentEnabled(): Boolean = restrictAccessContentService.isAdultContentEnabled()

    /**
     * Returns the repository's Result unchanged, so a success may still hold a null channel.
     */
    override suspend fun getChannel(channelUuid: String): Result<Channel?> = channelRepository.getChannel(channelUuid)

    override suspend fun getCurrentProgrammeForChannelId(channelUuid: String): Result<Programme> {
        // Time comes from TimeProvider.getServerDate() and is read again on every call, so the
        // programme returned is the one airing at that moment.
        val currentDate = TimeProvider.getServerDate()
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(channelUuid, currentDate)
    }
}
