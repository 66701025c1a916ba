/*
 * Groups the data each transaction kind carries: an invoice pairs product and promotion data,
 * while a one-time added card carries product, payment, card and gateway data.
 */
package co.dalmelor.ott.service.transaction

import co.dalmelor.ott.service.transaction.type.model.CardData
import co.dalmelor.ott.service.transaction.type.model.GatewayData
import co.dalmelor.ott.service.transaction.type.model.PaymentData
import co.dalmelor.ott.service.transaction.type.model.ProductData
import co.dalmelor.ott.service.transaction.type.model.PromotionData

sealed class TransactionData {
    class Invoice(
        val productData: ProductData,
        val promotionData: PromotionData
    )

    class OneTimeAddedCard(
        val productData: ProductData,
        val paymentData: PaymentData,
        val cardData: CardData,
        val gatewayData: GatewayData
    )

}
