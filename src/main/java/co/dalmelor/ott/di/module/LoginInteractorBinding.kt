/*
 * Builds a LoginInteractorImpl whose eight constructor dependencies are each resolved from the DI
 * container by type alone, with no tags.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.login.LoginInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object LoginInteractorBinding : (NoArgBindingDI<out Any>) -> LoginInteractorImpl {

    /**
     * Each untagged lookup infers its type from the matching constructor parameter, so two
     * parameters of the same type would receive the same binding.
     */
    override fun invoke(binding: NoArgBindingDI<out Any>): LoginInteractorImpl =
        LoginInteractorImpl(
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance()
        )
}
