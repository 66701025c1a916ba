/*
 * Implements TvChannelsInteractor by forwarding single-channel lookups to EpgService and
 * parental-control checks to RestrictAccessContentService. Any ChannelsInteractor or
 * RegisterRefreshInteractor member not overridden here is handled by the injected instances
 * through Kotlin class delegation.
 */
package co.dalmelor.ott.interactor.channel

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

/**
 * These two constructor parameters are not stored as properties; the class reaches them only
 * through its `by` delegation.
 */
class TvChannelsInteractorImpl(
    channelsInteractor: ChannelsInteractor,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService,
    registerRefreshInteractor: RegisterRefreshInteractor

) : TvChannelsInteractor, ChannelsInteractor by channelsInteractor, RegisterRefreshInteractor by registerRefreshInteractor {

    /**
     * Returns the EpgService result unchanged, failures included.
     */
    override suspend fun getChannel(channelUuid: String): Result<Channel> {
        return epgService.getChannel(channelUuid)
    }

    /**
     * A null rating is passed through as is; the service decides how null is treated.
     */
    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean {
        return restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)
    }

    override fun isAdultContentEnabled(): Boolean {
        return restrictAccessContentService.isAdultContentEnabled()
    }

    /**
     * A null isChannelAdult is passed through unchanged, so the service's own null handling
     * applies.
     */
    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?): Boolean {
        return restrictAccessContentService.isProgrammeBlockedPreview(programme, isChannelAdult)
    }

}
