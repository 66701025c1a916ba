/*
 * Implements offer details by passing each call to a collaborator. Offer fetching and address
 * sending go to the API client, channel lookup goes to the channel repository, and parental and
 * adult-content checks go to the restricted-access service. Serial-number operations come from
 * Kotlin class delegation to the injected interactor.
 */
package co.dalmelor.ott.interactor.offerDetails

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.vod.model.offers.Order
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile

class TvPacketDetailsInteractorImpl(
    private val apiClientService: ApiClientService,
    serialNumberInteractor: SerialNumberInteractor,
    private val channelRepository: ChannelRepository,
    private val restrictAccessContentService: RestrictAccessContentService
) : TvPacketDetailsInteractor, SerialNumberInteractor by serialNumberInteractor {

    /**
     * Only a successful result is mapped to a tile; a failure passes through unchanged.
     */
    override suspend fun getOfferDetails(offerUuid: String, serialNumber: String): Result<OfferDetailsTile> {
        return apiClientService.getOfferDetails(offerUuid, serialNumber)
            .map { OfferDetailsTile.from(it) }
    }

    override suspend fun setUserAddress(offerUuid: String, address: String?): Result<Order> {
        // The address goes to the API client's document-sending call, which returns the resulting
        // order; a null address is passed on as is.
        return apiClientService.sendDocument(offerUuid, address)
    }

    override suspend fun getChannel(channelUuid: String): Result<Channel?> {
        return channelRepository.getChannel(channelUuid)
    }

    override fun isProgrammeBlockedByPc(programmePcRating: Int?, since: Date): Boolean {
        return restrictAccessContentService.isProgrammeBlocked(programmePcRating, since)
    }

    override fun isAdultContentEnabled(): Boolean {
        return restrictAccessContentService.isAdultContentEnabled()
    }
}
