/*
 * Builds the home screen's data by combining EPG, favourites, set-top-box recordings, programme,
 * account, promotion and parental-control services into results the caller can present. Nearly
 * every call forwards to one service, and failures come back as Result values rather than
 * exceptions. The carousel path reads the programme airing now on every channel, orders the
 * channels by rank and keeps the first ten. Update and refresh behaviour comes from the injected
 * interactors through delegation, and the EPG service and time range builder are passed to the
 * shared state-source base class.
 */
package co.dalmelor.ott.interactor.home

import co.dalmelor.ott.interactor.base.StateSourceInteractorImpl
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.LargeSection
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.string.CommonStringKey
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.extension.createSectionOrNullIfEmpty
import co.dalmelor.ott.util.extension.returnValueOrNullIfEmpty

/**
 * Members of UpdateInteractor and RegisterRefreshInteractor that are not overridden here run on
 * the injected instances.
 */
class HomeInteractorImpl(
    timeRangeBuilder: TimeRangeBuilder,
    private val epgService: EpgService,
    private val favouritesService: FavouritesService,
    private val stbRecordersRepository: StbRecordersRepository,
    private val programmeRepository: ProgrammeRepository,
    updateInteractor: UpdateInteractor,
    private val accountService: AccountService,
    private val promotionService: PromotionService,
    private val restrictAccessContentService: RestrictAccessContentService,
    registerRefreshInteractor: RegisterRefreshInteractor,
) : HomeInteractor, StateSourceInteractorImpl(epgService, timeRangeBuilder), UpdateInteractor by updateInteractor,
    RegisterRefreshInteractor by registerRefreshInteractor {

    /**
     * mapCatching turns an exception thrown while building the section into a failed Result, and a
     * failed favourites lookup passes through unchanged.
     */
    override suspend fun getFavouriteChannelsSection(): Result<Section<Channel>?> =
        getFavouriteChannels().mapCatching { it.createSectionOrNullIfEmpty(CommonStringKey.FAVOURITE_CHANNELS) }

    override suspend fun getFavouriteMoviesSection(): Result<Section<Vod>?> =
        favouritesService.listFavouriteMovies().mapCatching { it.createSectionOrNullIfEmpty(CommonStringKey.FAVOURITE_MOVIES) }

    override suspend fun getFavouriteSeriesSection(): Result<Section<Vod>?> =
        favouritesService.listFavouriteSeries().mapCatching { it.createSectionOrNullIfEmpty(CommonStringKey.FAVOURITE_SERIES) }

    private suspend fun getFavouriteChannels() = favouritesService.listFavouriteChannels()

    override suspend fun getChannel(channelUuid: String): Result<Channel> = epgService.getChannel(channelUuid)

    /**
     * Asks for every channel's programme at the current server time but discards the list, so the
     * caller learns only whether the request succeeded.
     */
    override suspend fun fetchCurrentProgrammes(): Result<Unit> {
        val now = TimeProvider.getServerDate()
        return epgService.getProgrammeAtSpecificTimeAtAllChannels(now).mapCatching { }
    }

    /**
     * Gets the recorders first, then fetches recordings for all of their stbIds in one call;
     * getOrThrow inside mapCatching rethrows an inner failure so it becomes the outer failure
     * instead of a nested Result.
     */
    override suspend fun fetchRecordings(): Result<Unit> = stbRecordersRepository.getRecorders()
        .mapCatching { recorders ->
            stbRecordersRepository.fetchRecordings(recorders.map { recorder -> recorder.stbId })
                .mapCatching { }
                .getOrThrow()
        }

    /**
     * runCatching catches the exception that getOrThrow raises when the EPG lookup fails.
     */
    override suspend fun getCarouselSectionNoSegmentDownload(): Result<LargeSection?> = runCatching {
        getCurrentProgrammesNoSegmentDownload()
            .makeCarouselSection()
    }

    private suspend fun getCurrentProgrammesNoSegmentDownload(): List<ChannelAndProgrammePair> {
        val now = TimeProvider.getServerDate()
        return epgService.getProgrammeAtSpecificTimeAtAllChannelsNoSegmentDownload(now).getOrThrow()
    }

    /**
     * Sorts by ascending channel rank before taking the first ten. For example, 15 pairs give the
     * ten lowest ranks, while 4 pairs are all kept. sortedBy is stable, so channels with equal
     * ranks keep their input order.
     */
    private fun List<ChannelAndProgrammePair>.makeCarouselSection() = sortedBy { it.channel.rank }
        .take(CHANNELS_COUNT_IN_CAROUSEL_ELEMENTS)
        .makeCarouselsSection()

    /**
     * toMutableList copies the capped list into the mutable list that LargeSection is built from.
     */
    private fun List<ChannelAndProgrammePair>.makeCarouselsSection() = returnValueOrNullIfEmpty(
        LargeSection(toMutableList()),
    )

    /**
     * Uses server time rather than device time, so "current" matches the programme schedule.
     */
    override suspend fun getCurrentProgrammeForChannelId(channelUuid: String): Result<Programme> {
        val now = TimeProvider.getServerDate()
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(channelUuid, now)
    }

    override suspend fun getUserDetails(): Result<UserDetails> = accountService.getUserDetails()

    override suspend fun getBestPromotion(buyable: Buyable): Promotion? =
        promotionService.getBestPromotion(buyable)

    /**
     * The parental-control checks below only forward their arguments, so their rules live in
     * RestrictAccessContentService.
     */
    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean =
        restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)

    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?): Boolean =
        restrictAccessContentService.isProgrammeBlockedPreview(programme, isChannelAdult)

    override fun isAdultContentEnabled(): Boolean = restrictAccessContentService.isAdultContentEnabled()

    companion object {
        // The upper bound on carousel entries; fewer are shown when fewer channels have a current
        // programme.
        private const val CHANNELS_COUNT_IN_CAROUSEL_ELEMENTS = 10
    }
}
