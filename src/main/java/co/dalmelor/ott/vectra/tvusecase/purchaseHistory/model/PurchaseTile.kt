/*
 * Holds the display data for one purchase-history row, built from a service Purchase by the
 * companion factory.
 */
package co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.Purchase
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.string.formatDecimalPriceText

data class PurchaseTile(
    val uuid: String,
    val title: String,
    val type: ProductType?,
    val dateOfPurchase: Date?,
    val expirationDate: Date?,
    val priceText: String?,
){
    companion object {


        /**
         * Copies fields one to one, mapping createdAt to dateOfPurchase; only the price is
         * converted, into display text.
         */
        fun from(purchase: Purchase): PurchaseTile {
            return PurchaseTile(
                uuid = purchase.uuid,
                title = purchase.title,
                type = purchase.type,
                dateOfPurchase = purchase.createdAt,
                expirationDate = purchase.expirationDate,
                priceText = purchase.price?.formatDecimalPriceTextWithoutZeros()
            )
        }

        // A missing or zero price is shown as "--"
        private fun Int?.formatDecimalPriceTextWithoutZeros(): String {
            // For example, a price of 0 gives "--", while any other value goes through
            // formatDecimalPriceText.
            return if (this != null && this != 0) this.formatDecimalPriceText() else "--"
        }

    }
}
