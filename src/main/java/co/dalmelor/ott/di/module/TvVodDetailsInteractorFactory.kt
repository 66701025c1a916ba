/*
 * Builds a TvVodDetailsInteractorImpl for a Kodein no-arg binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodDetails.TvVodDetailsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TvVodDetailsInteractorFactory :
    (NoArgBindingDI<out Any>) -> TvVodDetailsInteractorImpl {
    /**
     * All four dependencies are untagged, so each parameter type needs an untagged binding in the
     * container.
     */
    override fun invoke(module: NoArgBindingDI<out Any>) = TvVodDetailsInteractorImpl(
        module.instance(),
        module.instance(),
        module.instance(),
        module.instance()
    )
}
