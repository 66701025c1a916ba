/*
 * Declares what a VOD details screen can ask for: favourite state, movie or series details,
 * payment status, email approval, the best promotion, provider logos and play commands. It also
 * inherits genre, recommendation and product payment operations from three parent interfaces. Most
 * calls suspend and return Result, so failures arrive as values the caller must unwrap.
 */
package co.dalmelor.ott.interactor.vodDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.productPaymentData.ProductPaymentDataInteractor
import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractor
import co.dalmelor.ott.interactor.shared.VodFromThisGenreInteractor
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.externalPayment.model.PaymentStatus
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata

interface VodDetailsInteractor: VodFromThisGenreInteractor, RecommendationsInteractor, ProductPaymentDataInteractor {
    val accountType: AccountType

    suspend fun toggleFavouriteState(vodUuid: String): Result<Boolean>

    suspend fun getFavouriteStatus(vodUuid: String): Result<Boolean>

    suspend fun getVodDetails(uuid: String): Result<MovieDetails>

    suspend fun getSeriesDetails(uuid: String): Result<SeriesDetails>

    /**
     * Generic over VodDetails, so a movie or a series comes back with its concrete type kept;
     * unlike most lookups here it returns no Result wrapper.
     */
    suspend fun <T: VodDetails> refreshPaymentStatus(details: T): T

    suspend fun getPaymentStatus(productUuid: String): Result<PaymentStatus?>

    suspend fun isEmailApproved(): Result<Boolean>

    suspend fun getBestPromotion(buyable: Buyable): Promotion?

    fun getProviderLogoUrl(providerId: String): String

    suspend fun sendPlayCommand(commandParameters: PlayCommandParameters)

    fun offerPlayCommand(commandParameters: PlayCommandParameters)

    fun sendDescriptionWithMetadata(descriptionWithMetadata: VodDescriptionWithMetadata)
}
