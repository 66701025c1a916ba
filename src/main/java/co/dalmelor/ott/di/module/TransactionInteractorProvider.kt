/*
 * Constructs TransactionInteractorImpl for a Kodein no-argument binding; each call returns a new
 * instance.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.transaction.TransactionInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TransactionInteractorProvider : (NoArgBindingDI<out Any>) -> TransactionInteractorImpl {
    /**
     * Its single dependency is resolved from the container by the constructor parameter's type.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): TransactionInteractorImpl = TransactionInteractorImpl(
        di.instance()
    )
}
