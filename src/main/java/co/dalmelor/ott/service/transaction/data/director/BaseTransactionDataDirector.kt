package co.dalmelor.ott.service.transaction.data.director

import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder
import co.dalmelor.ott.service.transaction.type.model.CardData
import co.dalmelor.ott.service.transaction.type.model.GatewayData
import co.dalmelor.ott.service.transaction.type.model.PaymentData
import co.dalmelor.ott.service.transaction.type.model.ProductData
import co.dalmelor.ott.service.transaction.type.model.PromotionData

/**
 * Director object building transaction data parts.
 */
abstract class BaseTransactionDataDirector {
    /**
     * Builds [PromotionData] from [TransactionDataBuilder].
     *
     * @return Valid instance of [PromotionData] or null if data is insufficiently completed.
     */
    protected fun TransactionDataBuilder.buildPromotionData(): PromotionData? {
        // These are read once into locals so that each null check and the constructor call see the
        // same value and smart-cast to non-null.
        val promotionId = transactionPromotionId
        val promotionPrice = transactionPromotionPrice

        // Only the id and price are required. The promotion code is passed through without a
        // check.
        return if (promotionId != null && promotionPrice != null) {
            PromotionData(promotionId, promotionPrice, transactionPromotionCode)
        } else null
    }

    /**
     * Builds [ProductData] from [TransactionDataBuilder].
     *
     * @return Valid instance of [ProductData] or null if data is insufficiently completed.
     */
    protected fun TransactionDataBuilder.buildProductData(): ProductData? {
        val productUuid = transactionProductUuid
        val productName = transactionProductName
        val productType = transactionProductType

        // A product needs its uuid, name and type together, and any one missing yields null.
        return if (productUuid != null && productName != null && productType != null) {
            ProductData(productUuid, productName, productType)
        } else null
    }

    /**
     * Builds [GatewayData] from [TransactionDataBuilder].
     *
     * @return Valid instance of [GatewayData] or null if data is insufficiently completed.
     */
    protected fun TransactionDataBuilder.buildGatewayData(): GatewayData? {
        val gatewayType = transactionGatewayType
        val paymentToken = transactionPaymentToken
        val authCode = transactionAuthCode

        // Only the gateway type is required. The payment token and auth code are passed through
        // without a check.
        return if (gatewayType != null) {
            GatewayData(gatewayType, paymentToken, authCode)
        } else null
    }

    /**
     * Builds [CardData] from [TransactionDataBuilder].
     *
     * @return Valid instance of [CardData] or null if data is insufficiently completed.
     */
    protected fun TransactionDataBuilder.buildCardData(): CardData? {
        val cardUuid = transactionCardId

        return if (cardUuid != null) {
            CardData(cardUuid)
        } else null
    }

    /**
     * Builds [PaymentData] from [TransactionDataBuilder].
     *
     * @return Valid instance of [PaymentData] or null if data is insufficiently completed.
     */
    protected fun TransactionDataBuilder.buildPaymentData(): PaymentData? {
        val paymentType = transactionPaymentType
        val paymentMethod = transactionPaymentMethod
        val price = transactionPrice
        val priceId = transactionPriceId

        // All four payment fields are required. If any is unset, payment data is null, and any
        // director that needs it returns null.
        return if (priceId != null && price != null && paymentType != null && paymentMethod != null) {
            PaymentData(priceId, price, paymentType, paymentMethod)
        } else null
    }
}
