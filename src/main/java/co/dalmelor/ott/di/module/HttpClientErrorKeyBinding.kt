/*
 * Kodein no-argument binding function whose invoke returns a new HttpClientErrorStringKeyProvider,
 * built with no constructor arguments and nothing fetched from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.network.provider.HttpClientErrorStringKeyProvider
import org.kodein.di.bindings.NoArgBindingDI

internal object HttpClientErrorKeyBinding : (NoArgBindingDI<*>) -> HttpClientErrorStringKeyProvider {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = HttpClientErrorStringKeyProvider()
}
