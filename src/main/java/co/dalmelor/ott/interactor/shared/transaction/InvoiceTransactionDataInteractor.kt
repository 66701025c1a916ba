/*
 * Declares a synchronous getter for the invoice variant of transaction data.
 */
package co.dalmelor.ott.interactor.shared.transaction

import co.dalmelor.ott.service.transaction.TransactionData

interface InvoiceTransactionDataInteractor {

    fun getInvoiceTransactionData(): TransactionData.Invoice

}
