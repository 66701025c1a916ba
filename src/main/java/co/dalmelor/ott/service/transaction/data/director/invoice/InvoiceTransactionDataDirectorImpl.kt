/*
 * Builds an invoice transaction from a shared builder using the base director's promotion and
 * product helpers. It returns null unless both parts are complete.
 */
package co.dalmelor.ott.service.transaction.data.director.invoice

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder
import co.dalmelor.ott.service.transaction.data.director.BaseTransactionDataDirector

/**
 * Director object building [TransactionData.Invoice].
 */
class InvoiceTransactionDataDirectorImpl : BaseTransactionDataDirector(), InvoiceTransactionDataDirector {
    override fun construct(transactionDataBuilder: TransactionDataBuilder): TransactionData.Invoice? {
        val promotionData = transactionDataBuilder.buildPromotionData()
        val productData = transactionDataBuilder.buildProductData()

        // Both parts are required, so a builder that has a product but no promotion ID or price
        // yields null rather than a partial invoice.
        return if (
            promotionData != null &&
            productData != null
        ) {
            TransactionData.Invoice(
                productData = productData,
                promotionData = promotionData
            )
        } else null
    }
}
