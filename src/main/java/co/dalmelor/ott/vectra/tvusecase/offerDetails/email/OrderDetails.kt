/*
 * Summary of a placed order for the agreements screen, with each order document flattened into a
 * pair of name and URL.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.email

import co.dalmelor.ott.service.vod.model.offers.Order

data class OrderDetails(val offerUuid: String?, val email: String?, val orderId: String, val documents: List<Pair<String?, String?>>) {

    companion object {
        /**
         * A null document list gives an empty list, and a null document becomes Pair(null, null).
         */
        fun from(productUuid: String?, email: String?, order: Order) = OrderDetails(
            offerUuid = productUuid,
            email = email,
            orderId = order.id,
            documents = order.documents?.map {  d ->
                Pair(d?.name, d?.url)
            } ?: emptyList()
        )
    }
}
