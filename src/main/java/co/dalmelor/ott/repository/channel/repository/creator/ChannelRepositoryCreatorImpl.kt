/*
 * Picks a channel repository implementation by platform and resolves it from the shared Kodein
 * container held by DiProvider.
 */
package co.dalmelor.ott.repository.channel.repository.creator

import co.dalmelor.ott.Platform
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.repository.channel.repository.BoxChannelRepositoryImpl
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepositoryImpl
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

class ChannelRepositoryCreatorImpl(private val platform: Platform) : ChannelRepositoryCreator, DIAware {

    /**
     * direct.instance resolves against this container, so both implementations must be bound in
     * DiProvider.di before createChannelRepository is called.
     */
    override val di: DI = DiProvider.di

    override fun createChannelRepository(): ChannelRepository =
        when (platform) {
            // Only Platform.BOX gets the box-specific repository; every other platform value falls
            // to ChannelRepositoryImpl.
            Platform.BOX -> direct.instance<BoxChannelRepositoryImpl>()
            else -> direct.instance<ChannelRepositoryImpl>()
        }
}
