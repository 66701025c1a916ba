/*
 * Supplies a Kodein binding that obtains the ChannelRepository indirectly, through a creator
 * fetched from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.channel.repository.creator.ChannelRepositoryCreator
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object ChannelRepositoryBinding : (NoArgBindingDI<Any>) -> ChannelRepository {
    override fun invoke(binding: NoArgBindingDI<Any>): ChannelRepository =
        binding.instance<ChannelRepositoryCreator>().createChannelRepository()
}
