/*
 * Flattens an OfferDetails service model into a display tile for the offer screens. from() copies
 * the top-level fields directly and reads most pricing and description values from the optional
 * context. When context is null, those fields become null, while upgrade falls back to false.
 * Products become a channel section that is never null.
 */
package co.dalmelor.ott.vectra.tvusecase.offers.model

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.vod.model.offers.DirectBilling
import co.dalmelor.ott.service.vod.model.offers.OfferDetails
import co.dalmelor.ott.service.vod.model.offers.PromoDescription
import co.dalmelor.ott.string.CommonStringKey

data class OfferDetailsTile(
    val uuid: String,
    val title: String,
    val descriptionTitle: String?,
    val shortDescription: String?,
    val promoDescription: PromoDescription?,
    val offerPeriod: Int?,
    val activationPrice: Float?,
    val offerPrice: Float?,
    val isEnabled: Boolean?,
    val backgroundMainUrl: String?,
    val offerId: String?,
    val channels: Section<Channel>,
    val upgrade: Boolean,
    val directBilling: DirectBilling?,
) {
    companion object {
        fun from(offerDetails: OfferDetails): OfferDetailsTile {
            // descriptionTitle is filled from shortDesc, while shortDescription comes from
            // context.description, so the two fields hold different text.
            return OfferDetailsTile(
                uuid = offerDetails.uuid,
                title = offerDetails.title,
                descriptionTitle = offerDetails.shortDesc,
                shortDescription = offerDetails.context?.description,
                promoDescription = offerDetails.context?.promoDescription,
                offerPeriod = offerDetails.context?.offerPeriod,
                activationPrice = offerDetails.context?.activationPrice,
                offerPrice = offerDetails.context?.price,
                isEnabled = offerDetails.enabled,
                backgroundMainUrl = offerDetails.images?.backgroundMainUrl,
                offerId = offerDetails.context?.offerId,
                channels = Section(CommonStringKey.CHANNELS_IN_OFFER,offerDetails.products?.mapNotNull {
                    // Entries that are null, or whose toChannel() gives no channel, are dropped.
                    // If products is null, the section is still created and labelled
                    // CHANNELS_IN_OFFER, with an empty list.
                    it?.toChannel()
                }?.toMutableList()?: mutableListOf()),
                upgrade = offerDetails.context?.upgrade ?: false,
                directBilling = offerDetails.context?.directBilling
            )
        }
    }
}
