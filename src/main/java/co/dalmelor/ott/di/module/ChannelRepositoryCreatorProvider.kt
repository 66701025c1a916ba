/*
 * Builds a ChannelRepositoryCreatorImpl for a Kodein no-argument binding, using the global
 * LibConfig.platform value.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.repository.channel.repository.creator.ChannelRepositoryCreatorImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object ChannelRepositoryCreatorProvider : (NoArgBindingDI<*>) -> ChannelRepositoryCreatorImpl {
    /**
     * LibConfig.platform is read when invoke runs, not when this object is created.
     */
    override fun invoke(provider: NoArgBindingDI<*>) = ChannelRepositoryCreatorImpl(LibConfig.platform)
}
