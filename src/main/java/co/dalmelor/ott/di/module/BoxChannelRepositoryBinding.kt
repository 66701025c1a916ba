/*
 * Builds the box channel repository by resolving all five constructor arguments from the
 * surrounding DI container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.BoxChannelRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val BoxChannelRepositoryBinding: (NoArgBindingDI<out Any>.() -> BoxChannelRepositoryImpl) = {
    BoxChannelRepositoryImpl(
        instance(),
        availableProductService = instance(),
        instance(tag = "CHANNELS_CACHE"),
        instance(),
        instance()
    )
}
