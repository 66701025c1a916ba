/*
 * Builds a PlayerInteractorImpl from eight container instances: two are picked by tag and the
 * other six by their inferred constructor parameter type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.player.PlayerInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PlayerInteractorBinding : (NoArgBindingDI<out Any>) -> PlayerInteractorImpl {

    override fun invoke(binding: NoArgBindingDI<out Any>): PlayerInteractorImpl =
        PlayerInteractorImpl(
            binding.directDI.instance(),
            binding.directDI.instance(tag = "PLAYER_VIEW_LIFECYCLE_REPOSITORY"),
            binding.directDI.instance(tag = "PLAY_COMMAND_REPOSITORY"),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance(),
            binding.directDI.instance()
        )
}
