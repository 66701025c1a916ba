/*
 * Turns an order's documents into agreement tiles. A document is dropped when its first component
 * (the title) or its second component (the link) is null.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails

import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementTile
import co.dalmelor.ott.vectra.tvusecase.offerDetails.email.OrderDetails

interface OfferAgreementHelper {

    fun OrderDetails.buildAgreements() = documents
        .mapNotNull {
            val (title, link) = it
            if (title != null && link != null) {
                AgreementTile.from(title, link)
            } else {
                null
            }
        }
}
