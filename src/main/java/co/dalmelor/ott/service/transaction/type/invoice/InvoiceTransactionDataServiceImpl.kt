/*
 * Builds invoice transaction data by taking the product's context-scoped builder and handing it to
 * the invoice director.
 */
package co.dalmelor.ott.service.transaction.type.invoice

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.data.director.invoice.InvoiceTransactionDataDirector
import co.dalmelor.ott.service.transaction.type.BaseTransactionFinalizingDataService

class InvoiceTransactionDataServiceImpl(
    private val invoiceTransactionDataDirector: InvoiceTransactionDataDirector,
) : BaseTransactionFinalizingDataService(), InvoiceTransactionService {

    override fun getTransactionData(productUuid: String): TransactionData.Invoice? {
        // The finalizing function is called at once, so the builder is read and its context closed
        // before construct runs, and construct's result, possibly null, is returned unchanged.
        return invoiceTransactionDataDirector.construct(finalizeBuilder(productUuid)())
    }
}
