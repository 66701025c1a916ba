package co.dalmelor.ott.service.transaction.data.builder

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.transaction.data.builder.data.card.CardData
import co.dalmelor.ott.service.transaction.data.builder.data.card.CardDataBuilder
import co.dalmelor.ott.service.transaction.data.builder.data.gateway.GatewayData
import co.dalmelor.ott.service.transaction.data.builder.data.gateway.GatewayDataBuilder
import co.dalmelor.ott.service.transaction.data.builder.data.payment.PaymentData
import co.dalmelor.ott.service.transaction.data.builder.data.payment.PaymentDataBuilder
import co.dalmelor.ott.service.transaction.data.builder.data.product.ProductData
import co.dalmelor.ott.service.transaction.data.builder.data.product.ProductDataBuilder
import co.dalmelor.ott.service.transaction.data.builder.data.promotion.PromotionData
import co.dalmelor.ott.service.transaction.data.builder.data.promotion.PromotionDataBuilder
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

/**
 * [TransactionDataBuilder].
 * Combines the transaction data interfaces with their builders and exposes the collected
 * transaction process data.
 */
interface TransactionDataBuilder : ProductDataBuilder, ProductData, PaymentDataBuilder, PaymentData,
    PromotionDataBuilder, PromotionData, GatewayDataBuilder, GatewayData, CardDataBuilder, CardData {

    /**
     * Identifier of the product under transaction.
     */
    val transactionProductUuid: String?

    /**
     * [ProductType] of handled transaction.
     */
    val transactionProductType: ProductType?

    /**
     * Name of the product under transaction.
     */
    val transactionProductName: String?

    /**
     * [PaymentMethod] used for the transaction.
     */
    val transactionPaymentMethod: PaymentMethod?

    /**
     * [PaymentType] used for the transaction.
     */
    val transactionPaymentType: PaymentType?

    /**
     * Product price used for this transaction.
     */
    val transactionDecimalPrice: Float?

    /**
     * Product price inside [Int] format.
     */
    val transactionPrice: Int?

    /**
     * Period the price applies to.
     */
    val transactionPeriod: Int?

    /**
     * Identifier of the price under the transaction.
     */
    val transactionPriceId: Int?

    /**
     * [String] data value describes identification of given promotion.
     */
    val transactionPromotionId: String?

    /**
     * Code of the applied promotion.
     */
    val transactionPromotionCode: String?

    /**
     * Price of the applied promotion.
     */
    val transactionPromotionPrice: Float?

    /**
     * [String] data value describes transaction authorisation code.
     */
    val transactionAuthCode: String?

    /**
     * [String] data value describes payment token of the transaction.
     */
    val transactionPaymentToken: String?

    /**
     * [GatewayType] indicating which gateway is handling transaction.
     */
    val transactionGatewayType: GatewayType?

    val transactionCardId: String?
}
