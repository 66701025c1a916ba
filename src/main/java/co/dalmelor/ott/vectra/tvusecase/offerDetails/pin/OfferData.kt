/*
 * Carries an offer's UUID, order id and PIN; only priceId is mutable and starts null.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.pin

data class OfferData(
    val offerUuid: String,
    val orderId: String,
    val pin: String,
    var priceId: Int? = null
)
