/*
 * Fixes the generic lookup to invoice data, so implementations return TransactionData.Invoice or
 * null.
 */
package co.dalmelor.ott.service.transaction.type.invoice

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.type.BaseTransactionService

interface InvoiceTransactionService : BaseTransactionService<TransactionData.Invoice>
