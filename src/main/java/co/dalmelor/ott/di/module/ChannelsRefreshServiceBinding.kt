/*
 * Creates the channels refresh service from three dependencies resolved out of the DI binding
 * context: the EPG service, the channel repository and preferences.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.epg.ChannelsRefreshServiceImpl
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.util.preferences.Preferences

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChannelsRefreshServiceBinding : (NoArgBindingDI<Any>) -> ChannelsRefreshServiceImpl {
    /**
     * Arguments are positional, so their order must follow the constructor's parameter order.
     */
    override fun invoke(singleton: NoArgBindingDI<Any>): ChannelsRefreshServiceImpl = ChannelsRefreshServiceImpl(
            singleton.directDI.instance<EpgService>(),
            singleton.directDI.instance<ChannelRepository>(),
            singleton.directDI.instance<Preferences>()
    )
}
