/*
 * Builds a one-time added-card transaction from a shared builder. It combines the product,
 * payment, gateway and card parts made by the base director helpers and yields null if any part is
 * incomplete.
 */
package co.dalmelor.ott.service.transaction.data.director.oneTime.added

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder
import co.dalmelor.ott.service.transaction.data.director.BaseTransactionDataDirector

/**
 * Director object building [TransactionData.OneTimeAddedCard].
 */
class OneTimeAddedCardTransactionDataDirectorImpl :
    BaseTransactionDataDirector(),
    OneTimeAddedCardTransactionDataDirector {

    override fun construct(transactionDataBuilder: TransactionDataBuilder): TransactionData.OneTimeAddedCard? {
        val productData = transactionDataBuilder.buildProductData()
        val paymentData = transactionDataBuilder.buildPaymentData()
        // Gateway data needs only a gateway type, so a null payment token or auth code still
        // passes through, unlike the payment part, which needs all four of its fields.
        val gatewayData = transactionDataBuilder.buildGatewayData()
        val cardData = transactionDataBuilder.buildCardData()

        return if (
            productData != null &&
            gatewayData != null &&
            cardData != null &&
            paymentData != null
        ) {
            TransactionData.OneTimeAddedCard(
                productData = productData,
                paymentData = paymentData,
                cardData = cardData,
                gatewayData = gatewayData
            )
        } else null
    }
}
