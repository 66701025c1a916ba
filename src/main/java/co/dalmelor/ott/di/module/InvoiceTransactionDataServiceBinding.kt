/*
 * Supplies the Kodein container with an InvoiceTransactionDataServiceImpl whose single dependency,
 * the InvoiceTransactionDataDirector, is resolved from that container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.data.director.invoice.InvoiceTransactionDataDirector
import co.dalmelor.ott.service.transaction.type.invoice.InvoiceTransactionDataServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry [InvoiceTransactionDataServiceImpl] provider.
 */
internal object InvoiceTransactionDataServiceBinding : (NoArgBindingDI<Any>) -> InvoiceTransactionDataServiceImpl {

    /**
     * Each call builds a new service; the director is whatever the container's binding for that
     * type yields.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): InvoiceTransactionDataServiceImpl =
        InvoiceTransactionDataServiceImpl(
            invoiceTransactionDataDirector = binding.instance<InvoiceTransactionDataDirector>()
        )

}
