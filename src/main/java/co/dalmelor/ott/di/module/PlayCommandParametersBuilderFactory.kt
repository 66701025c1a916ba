/*
 * Builds the play-command parameters builder for the Kodein container. It resolves the player
 * service, the channel repository and the UUID validation repository from one no-argument binding
 * context and passes them in that constructor order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilderImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PlayCommandParametersBuilderFactory : Function1<NoArgBindingDI<*>, PlayCommandParametersBuilderImpl> {
    override fun invoke(binding: NoArgBindingDI<*>): PlayCommandParametersBuilderImpl {
        // The alias only shortens the three lookups; each instance() call still resolves through
        // the same binding.
        val diHandler = binding
        return PlayCommandParametersBuilderImpl(
            diHandler.instance<PlayerService>(),
            diHandler.instance<ChannelRepository>(),
            diHandler.instance<UuidValidationRepository>()
        )
    }
}
