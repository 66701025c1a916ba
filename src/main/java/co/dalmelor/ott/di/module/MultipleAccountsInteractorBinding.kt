/*
 * Builds a MultipleAccountsInteractorImpl from two dependencies resolved by type from the Kodein
 * container given to invoke.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.multipleAccounts.MultipleAccountsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object MultipleAccountsInteractorBinding : (NoArgBindingDI<Any>) -> MultipleAccountsInteractorImpl {
    override fun invoke(binding: NoArgBindingDI<Any>) = MultipleAccountsInteractorImpl(
        binding.instance(),
        binding.instance()
    )
}
