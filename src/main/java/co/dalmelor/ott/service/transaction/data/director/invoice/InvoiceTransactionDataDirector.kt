package co.dalmelor.ott.service.transaction.data.director.invoice

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.data.director.BaseDirector

/**
 * Director representation.
 */
interface InvoiceTransactionDataDirector : BaseDirector<TransactionData.Invoice>
