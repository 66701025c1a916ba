/*
 * Constructs a OneTimeAddedCardTransactionDataDirectorImpl with no dependencies for any context
 * type. The DI argument passed to the binding stays unused.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.data.director.oneTime.added.OneTimeAddedCardTransactionDataDirectorImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object OneTimeAddedCardTransactionDataDirectorImplBinding :
    (NoArgBindingDI<*>) -> OneTimeAddedCardTransactionDataDirectorImpl {
    override operator fun invoke(di: NoArgBindingDI<*>) =
        OneTimeAddedCardTransactionDataDirectorImpl()
}
