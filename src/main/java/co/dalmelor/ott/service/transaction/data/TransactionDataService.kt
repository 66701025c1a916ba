/*
 * Declares per-product storage for the parts of a transaction, each keyed by the product UUID.
 * Each setter hands the caller a builder to fill in, and each getter hands a read view to a
 * callback. Data reaches the caller only inside that lambda; nothing is returned. cancel ends the
 * storage for one product.
 */
package co.dalmelor.ott.service.transaction.data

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

interface TransactionDataService {
    fun setProductData(productUuid: String, builder: (ProductDataBuilder) -> Unit)
    fun getProductData(productUuid: String, data: (ProductData) -> Unit)
    fun setPaymentData(productUuid: String, builder: (PaymentDataBuilder) -> Unit)
    fun getPaymentData(productUuid: String, data: (PaymentData) -> Unit)
    fun setPromotionData(productUuid: String, builder: (PromotionDataBuilder) -> Unit)
    fun getPromotionData(productUuid: String, data: (PromotionData) -> Unit)
    fun setGatewayData(productUuid: String, builder: (GatewayDataBuilder) -> Unit)
    fun getGatewayData(productUuid: String, data: (GatewayData) -> Unit)
    fun setCardData(productUuid: String, builder: (CardDataBuilder) -> Unit)
    fun getCardData(productUuid: String, data: (CardData) -> Unit)
    /**
     * In TransactionDataServiceImpl this closes the DI context derived from the product UUID.
     */
    fun cancel(productUuid: String)
}
