/*
 * Creates the player client from four injected dependencies; the second comes from the binding
 * tagged "BASE_URL", so that tag must be registered or creation fails.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.player.PlayerClientServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val playerClientServiceBinding: NoArgBindingDI<Any>.() -> PlayerClientServiceImpl = {
    PlayerClientServiceImpl(
        instance(),
        instance("BASE_URL"),
        instance(),
        instance(),
    )
}
