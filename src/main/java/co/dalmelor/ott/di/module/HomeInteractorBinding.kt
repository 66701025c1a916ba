/*
 * Builds a HomeInteractorImpl, resolving its ten constructor dependencies from the Kodein
 * container passed in.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.home.HomeInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object HomeInteractorBinding : (NoArgBindingDI<Any>) -> HomeInteractorImpl {
    /**
     * Each instance() takes its type from the parameter it fills, so reordering constructor
     * parameters needs no edit here.
     */
    override fun invoke(binding: NoArgBindingDI<Any>) = HomeInteractorImpl(
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance(),
        binding.instance()
    )
}
