/*
 * Constructs an InvoiceTransactionDataDirectorImpl with no dependencies for any context type. The
 * DI argument passed in is not used.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.data.director.invoice.InvoiceTransactionDataDirectorImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object InvoiceTransactionDataDirectorImplBinding :
    (NoArgBindingDI<*>) -> InvoiceTransactionDataDirectorImpl {
    override operator fun invoke(di: NoArgBindingDI<*>) = InvoiceTransactionDataDirectorImpl()
}
