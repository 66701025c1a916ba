/*
 * Builds a SeriesDetailsInteractorImpl for a Kodein no-arg binding, resolving both constructor
 * arguments untagged by their parameter types.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.seriesDetails.SeriesDetailsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SeriesDetailsInteractorFactory :
    (NoArgBindingDI<out Any>) -> SeriesDetailsInteractorImpl {
    override fun invoke(module: NoArgBindingDI<out Any>) = SeriesDetailsInteractorImpl(
        module.instance(),
        module.instance()
    )
}
