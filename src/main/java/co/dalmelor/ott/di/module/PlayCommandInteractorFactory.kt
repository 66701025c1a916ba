/*
 * Builds a PlayCommandInteractor for a Kodein no-arg binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodDetails.PlayCommandInteractor
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PlayCommandInteractorFactory :
    (NoArgBindingDI<out Any>) -> PlayCommandInteractor {
    /**
     * The repository is looked up by the PLAY_COMMAND_REPOSITORY tag, so a binding of that type
     * under that tag must be registered.
     */
    override fun invoke(module: NoArgBindingDI<out Any>) = PlayCommandInteractor(
        module.instance(tag = "PLAY_COMMAND_REPOSITORY")
    )
}
