/*
 * Creates a OneTimeAddedCardTransactionServiceImpl for the Kodein container, wiring in the
 * OneTimeAddedCardTransactionDataDirector resolved from that container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.data.director.oneTime.added.OneTimeAddedCardTransactionDataDirector
import co.dalmelor.ott.service.transaction.type.oneTime.added.OneTimeAddedCardTransactionServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry [OneTimeAddedCardTransactionServiceImpl] provider.
 */
internal object OneTimeAddedCardTransactionServiceBinding : (NoArgBindingDI<Any>) -> OneTimeAddedCardTransactionServiceImpl {
    /**
     * Uses a block body instead of an expression body with the same effect: each call returns a
     * new service around the director, passed by position.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): OneTimeAddedCardTransactionServiceImpl {
        return OneTimeAddedCardTransactionServiceImpl(
            binding.instance<OneTimeAddedCardTransactionDataDirector>()
        )
    }

}
