/*
 * Lets the Kodein container create a TransactionDataServiceImpl.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.data.TransactionDataServiceImpl
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Registry [TransactionDataServiceImpl] provider.
 */
internal object TransactionDataServiceBinding: (NoArgBindingDI<Any>) -> TransactionDataServiceImpl {

    /**
     * Takes nothing from the container, so the binding argument is unused; a new service is
     * returned per call.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): TransactionDataServiceImpl = TransactionDataServiceImpl()

}
