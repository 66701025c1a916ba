/*
 * Carries offer pricing, period, promo and billing fields as a value that kotlinx.serialization
 * converts to and from JSON.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to the defaults, which are null except false for upgrade; directBilling
 * has no SerialName, so it keeps its camelCase key.
 */
@Serializable
data class OfferContext(
    val price: Float? = null,
    val section: String? = null,
    @SerialName("offer_id")
    val offerId: String? = null,
    val description: String? = null,
    @SerialName("offer_period")
    val offerPeriod: Int? = null,
    @SerialName("activation_price")
    val activationPrice: Float? = null,
    @SerialName("promo_description")
    val promoDescription: PromoDescription? = null,
    val upgrade: Boolean? = false,
    val directBilling: DirectBilling? = null
)
