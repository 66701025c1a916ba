/*
 * Builds TvLoginInteractorImpl for a Kodein no-argument binding, pulling both dependencies from
 * the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.tvLogin.TvLoginInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TvLoginInteractorProvider : (NoArgBindingDI<out Any>) -> TvLoginInteractorImpl {
    /**
     * Each instance() infers its type from its constructor parameter position.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): TvLoginInteractorImpl = TvLoginInteractorImpl(
        di.instance(),
        di.instance()
    )
}
