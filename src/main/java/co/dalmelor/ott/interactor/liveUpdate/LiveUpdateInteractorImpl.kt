/*
 * Implements the live-update contract mostly by forwarding each call. Programme lookups go to the
 * programme repository and channel lookups to the EPG service. Promotions go to the promotion
 * service, and parental and adult checks to the restricted-access service. The base class receives
 * the same EPG service and time-range builder, so both layers share those instances.
 * Refresh-observer registration is handed to a separately injected RegisterRefreshInteractor
 * rather than handled here.
 */
package co.dalmelor.ott.interactor.liveUpdate

import co.dalmelor.ott.interactor.base.StateSourceInteractorImpl
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.vectra.usecase.home.model.ProgressCalculator

class LiveUpdateInteractorImpl(
    private val programmeRepository: ProgrammeRepository,
    private val timeRangeBuilder: TimeRangeBuilder,
    private val epgService: EpgService,
    private val promotionService: PromotionService,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val registerRefreshInteractor: RegisterRefreshInteractor
) : StateSourceInteractorImpl(epgService, timeRangeBuilder), LiveUpdateInteractor, RegisterRefreshInteractor {

    /**
     * Builds a time range from the two dates and lets ProgressCalculator turn it into a Double;
     * that calculator alone decides the result's scale.
     */
    override fun getProgress(since: Date, till: Date): Double {
        val range = timeRangeBuilder.makeTimeRange(since, till)
        return ProgressCalculator.getProgress(range)
    }

    /**
     * Uses the server date rather than the device clock, so the programme airing now on the
     * channel is chosen by server time.
     */
    override suspend fun getCurrentProgrammeForChannelId(channelUuid: String): Result<Programme> {
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(
            channelUuid,
            TimeProvider.getServerDate()
        )
    }

    override suspend fun getChannel(channelUuid: String): Result<Channel> {
        return epgService.getChannel(channelUuid)
    }

    override suspend fun getBestPromotion(buyable: Buyable) = promotionService.getBestPromotion(buyable)

    /**
     * The adult flag may be null; it is passed through unchanged for the restricted-access service
     * to interpret.
     */
    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?) =
        restrictAccessContentService.isProgrammeBlockedPreview(programme, isChannelAdult)

    /**
     * The rating may be null; the programme start date is forwarded with it unchanged.
     */
    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date) = restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)

    override fun isAdultContentEnabled(): Boolean = restrictAccessContentService.isAdultContentEnabled()

    /**
     * Both registration methods forward to the injected interactor, so this class holds no
     * observer list of its own.
     */
    override fun registerRefreshObserver(refreshObserver: RefreshObserver) {
        registerRefreshInteractor.registerRefreshObserver(refreshObserver)
    }

    override fun unregisterRefreshObserver(refreshObserver: RefreshObserver) {
        registerRefreshInteractor.unregisterRefreshObserver(refreshObserver)
    }

}
