/*
 * Builds a PacketsInteractorImpl whose single constructor dependency is looked up by type in the
 * supplied Kodein binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.packets.PacketsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PacketsInteractorBinding : (NoArgBindingDI<Any>) -> PacketsInteractorImpl {
    override fun invoke(binding: NoArgBindingDI<Any>) = PacketsInteractorImpl(
        binding.instance()
    )
}
