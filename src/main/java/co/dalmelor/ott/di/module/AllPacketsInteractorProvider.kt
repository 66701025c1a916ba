/*
 * Builds an AllPacketsInteractorImpl for a Kodein no-argument binding, resolving its dependencies
 * from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.allPackets.AllPacketsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AllPacketsInteractorProvider : (NoArgBindingDI<out Any>) -> AllPacketsInteractorImpl {
    /**
     * Each instance() call infers its target type from the constructor parameter it fills.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): AllPacketsInteractorImpl = AllPacketsInteractorImpl(
        di.instance(),
        di.instance()
    )
}
