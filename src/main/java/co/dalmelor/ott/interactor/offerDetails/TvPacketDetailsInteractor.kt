/*
 * Defines offer-details operations: fetching an offer as a tile for a serial number and sending a
 * user address for an offer, alongside serial-number, channel, parental-rating and adult-content
 * lookups.
 */
package co.dalmelor.ott.interactor.offerDetails

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.vod.model.offers.Order
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile

interface TvPacketDetailsInteractor : SerialNumberInteractor, ChannelProvider, ParentalControlRatingProvider, AdultContentProvider {
    suspend fun getOfferDetails(offerUuid: String, serialNumber: String): Result<OfferDetailsTile>
    suspend fun setUserAddress(offerUuid: String, address: String?): Result<Order>
}
