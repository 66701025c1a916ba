/*
 * Implements per-product transaction data storage on top of scoped DI. Every setter and getter
 * resolves the TransactionDataBuilder tied to the product UUID's context. It passes that builder
 * to the callback, typed as the narrower builder or data interface the call needs. Setters and
 * getters for one UUID share that instance, so a getter sees what an earlier setter wrote. cancel
 * closes the same context.
 */
package co.dalmelor.ott.service.transaction.data

import co.dalmelor.ott.di.scoped.DiContexted
import co.dalmelor.ott.di.scoped.contextInstance
import co.dalmelor.ott.di.scoped.toKodeinContext
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder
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

/**
 * DiContexted lets this class resolve instances in, and close, DI contexts built from product
 * UUIDs.
 */
class TransactionDataServiceImpl : DiContexted, TransactionDataService {
    override fun setProductData(productUuid: String, builder: (ProductDataBuilder) -> Unit) {
        // The same object appears as ProductDataBuilder here and as ProductData in getProductData,
        // so that getter reads what this setter wrote for the same UUID.
        builder(getTransactionDataBuilder(productUuid))
    }

    override fun getProductData(productUuid: String, data: (ProductData) -> Unit) {
        data(getTransactionDataBuilder(productUuid))
    }

    override fun setPaymentData(productUuid: String, builder: (PaymentDataBuilder) -> Unit) {
        builder(getTransactionDataBuilder(productUuid))
    }

    override fun getPaymentData(productUuid: String, data: (PaymentData) -> Unit) {
        data(getTransactionDataBuilder(productUuid))
    }

    override fun setPromotionData(productUuid: String, builder: (PromotionDataBuilder) -> Unit) {
        builder(getTransactionDataBuilder(productUuid))
    }

    override fun getPromotionData(productUuid: String, data: (PromotionData) -> Unit) {
        data(getTransactionDataBuilder(productUuid))
    }

    override fun setGatewayData(productUuid: String, builder: (GatewayDataBuilder) -> Unit) {
        builder(getTransactionDataBuilder(productUuid))
    }

    override fun getGatewayData(productUuid: String, data: (GatewayData) -> Unit) {
        data(getTransactionDataBuilder(productUuid))
    }

    override fun setCardData(productUuid: String, builder: (CardDataBuilder) -> Unit) {
        builder(getTransactionDataBuilder(productUuid))
    }

    override fun getCardData(productUuid: String, data: (CardData) -> Unit) {
        data(getTransactionDataBuilder(productUuid))
    }

    // One builder instance per product, scoped to the product's DI context
    private fun getTransactionDataBuilder(productUuid: String): TransactionDataBuilder {
        // The delegated local is read on the next line, so the instance is resolved from the
        // UUID's context at that point.
        val transactionDataBuilder by contextInstance<TransactionDataBuilder>(productUuid.toKodeinContext())
        return transactionDataBuilder
    }

    override fun cancel(productUuid: String) {
        // Uses the same toKodeinContext conversion as getTransactionDataBuilder. The context
        // closed here is therefore the one that holds this UUID's builder.
        close(productUuid.toKodeinContext())
    }
}
