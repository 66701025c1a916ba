/*
 * Creates PlayerSettingsInteractorImpl for a no-argument Kodein binding and hands it the untagged
 * PlayerConfigSaver resolved from the container. Resolution fails with a Kodein exception if that
 * saver is unbound.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.generic

internal object PlayerSettingsInteractorProvider :
    (org.kodein.di.bindings.NoArgBindingDI<Any>) -> co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractorImpl {
    override fun invoke(di: org.kodein.di.bindings.NoArgBindingDI<Any>):
        co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractorImpl {
        return co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractorImpl(
            di.directDI.Instance(generic<co.dalmelor.ott.service.player.config.PlayerConfigSaver>())
        )
    }
}
