/*
 * Builds a SeasonDetailsInteractorImpl for a Kodein no-arg binding from seven container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.season.SeasonDetailsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SeasonDetailsInteractorFactory :
    (NoArgBindingDI<out Any>) -> SeasonDetailsInteractorImpl {
    /**
     * Arguments are resolved in constructor order, each typed by its parameter; only the third
     * uses a tag, the same PLAY_COMMAND_REPOSITORY tag that PlayCommandInteractorFactory uses.
     */
    override fun invoke(module: NoArgBindingDI<out Any>) = SeasonDetailsInteractorImpl(
        module.instance(),
        module.instance(),
        module.instance(tag = "PLAY_COMMAND_REPOSITORY"),
        module.instance(),
        module.instance(),
        module.instance(),
        module.instance()
    )
}
