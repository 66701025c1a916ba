/*
 * Kodein factory that builds a RemoteUpdateInteractor directly, with both constructor dependencies
 * resolved from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.update.RemoteUpdateInteractor

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RemoteUpdateInteractorProvider : (NoArgBindingDI<Any>) -> RemoteUpdateInteractor {
    /**
     * Each invocation constructs a new interactor.
     */
    override fun invoke(di: NoArgBindingDI<Any>): RemoteUpdateInteractor =
            RemoteUpdateInteractor(
                    di.instance(),
                    di.instance()
            )
}
