/*
 * Holds display fields mapped from an Offer; the nullable fields stay null when the offer lacks
 * images, context or those values.
 */
package co.dalmelor.ott.vectra.tvusecase.offers.model

import co.dalmelor.ott.service.vod.model.offers.Offer

data class OfferTile(
    val uuid: String,
    val title: String,
    val shortDescription: String?,
    val backgroundUrl: String?,
    val titleUrl: String?,
    val price: Float?,
    val enabled: Boolean?
) {
    companion object {
        /**
         * Returns null for a null offer; both URLs are null when images is null, and price is null
         * when context is null.
         */
        fun from(offer: Offer?) =
            offer?.let {
                OfferTile(
                    uuid = it.uuid,
                    title = it.title,
                    shortDescription = it.shortDesc,
                    backgroundUrl = it.images?.backgroundMainUrl,
                    titleUrl = it.images?.backgroundTitleUrl,
                    price = it.context?.price,
                    enabled = it.enabled
                )
            }
    }
}
