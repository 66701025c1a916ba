/*
 * Runs prefetch steps by delegating to account, channel-refresh, programme-guide and
 * access-restriction services. The channel fetch stores its refresh date only after it succeeds.
 * The programme fetch keeps only whether it succeeded.
 */
package co.dalmelor.ott.interactor.prefetch

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.epg.ChannelsRefreshService
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.util.date.TimeProvider

class PrefetchInteractorImpl(
    private val epgService: EpgService,
    private val channelsRefreshService: ChannelsRefreshService,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val accountService: AccountService
) : PrefetchInteractor {

    /**
     * Any failure from the user-details call becomes null instead of being propagated.
     */
    override suspend fun getUserName() =
        accountService.getUserDetails().getOrNull()?.userName


    override suspend fun fetchAllChannelsWithCacheClear(): Result<Unit> {
        val channelsResult = channelsRefreshService.fetchAllChannelsWithCacheClear()
        // map runs the save only on success, so a failed fetch leaves the stored refresh date as
        // it was. An exception thrown by the save itself is rethrown rather than wrapped in the
        // Result.
        return channelsResult.map {
            saveChannelLastRefreshDateInPrefs()
        }
    }

    override suspend fun fetchCurrentProgrammes(): Result<Unit> {
        val programmesResult =
            epgService.getProgrammeAtSpecificTimeAtAllChannels(TimeProvider.getServerDate())
        // mapCatching with an empty block discards the programme data and yields Unit on success.
        // The original failure is kept unchanged.
        return programmesResult.mapCatching { }
    }

    private fun saveChannelLastRefreshDateInPrefs() {
        channelsRefreshService.saveChannelLastRefreshDate()
    }

    override fun setAdultContentDisabled() = restrictAccessContentService.setAdultContentDisabled()

}
