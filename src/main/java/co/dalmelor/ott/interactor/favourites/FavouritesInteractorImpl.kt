/*
 * Forwards favourites operations to services and repositories: FavouritesService lists become
 * titled sections, channels and programmes come from the repositories, and parental-control and
 * promotion checks go to their services. Refresh registration is handed whole to the injected
 * RegisterRefreshInteractor by class delegation, and the class keeps no state of its own.
 */
package co.dalmelor.ott.interactor.favourites

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.string.CommonStringKey
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.extension.createSectionOrNullIfEmpty
import kotlin.coroutines.cancellation.CancellationException

class FavouritesInteractorImpl(
    private val favouritesService: FavouritesService,
    private val channelRepository: ChannelRepository,
    private val programmeRepository: ProgrammeRepository,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val promotionService: PromotionService,
    private val registerRefreshInteractor: RegisterRefreshInteractor,
) : FavouritesInteractor, RegisterRefreshInteractor by registerRefreshInteractor {

    // Failures of single removals do not stop the rest; the first one becomes the overall result
    override suspend fun removeFromFavourites(uuids: List<String>): Result<Unit> {
        var failure: Throwable? = null
        uuids.forEach { uuid ->
            runCatching {
                // getOrThrow turns a failed Result into an exception, so the surrounding
                // runCatching records it.
                favouritesService.removeFromFavourites(uuid).getOrThrow()
            }.onFailure {
                // runCatching also catches CancellationException, so it is rethrown here. That
                // lets coroutine cancellation end the loop instead of being recorded as a removal
                // failure.
                if (it is CancellationException) throw it
                if (failure == null) failure = it
            }
        }
        // Example: for [a, b, c] where b and c fail, all three are still attempted and b's error
        // is returned; an empty list yields success.
        return failure?.let { Result.failure(it) } ?: Result.success(Unit)
    }

    override fun clear() {
        favouritesService.clear()
    }

    /**
     * Looks up the programme airing at the instant TimeProvider.getServerDate reports, not at the
     * device clock's time.
     */
    override suspend fun getCurrentProgrammeForChannelId(channelUuid: String) =
        programmeRepository.getProgrammeAtGivenTimeAtChannel(channelUuid, TimeProvider.getServerDate())

    /**
     * map only touches a success, so a service failure passes through unchanged; a successful list
     * gets the CHANNELS title or becomes null, as createSectionOrNullIfEmpty decides.
     */
    override suspend fun getFavouriteChannelsSection(): Result<Section<Channel>?> = favouritesService
        .listFavouriteChannels()
        .map {
            it.createSectionOrNullIfEmpty(CommonStringKey.CHANNELS)
        }

    override suspend fun getFavouriteMoviesSection(): Result<Section<Vod>?> = favouritesService
        .listFavouriteMovies()
        .map {
            it.createSectionOrNullIfEmpty(CommonStringKey.MOVIES)
        }

    override suspend fun getFavouriteSeriesSection(): Result<Section<Vod>?> = favouritesService
        .listFavouriteSeries()
        .map {
            it.createSectionOrNullIfEmpty(CommonStringKey.SERIES)
        }

    override suspend fun getChannel(channelUuid: String): Result<Channel?> =
        channelRepository.getChannel(channelUuid)

    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean {
        return restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)
    }

    override fun isAdultContentEnabled(): Boolean {
        return restrictAccessContentService.isAdultContentEnabled()
    }

    /**
     * Nothing is cached here; each call asks PromotionService again.
     */
    override suspend fun getBestPromotion(buyable: Buyable): Promotion? {
        return promotionService.getBestPromotion(buyable)
    }
}
