/*
 * Creates the player service from four dependencies, each resolved by constructor parameter type
 * when the singleton is first requested.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.player.PlayerServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val playerServiceBinding: NoArgBindingDI<Any>.() -> PlayerServiceImpl = {
    PlayerServiceImpl(
        instance(),
        instance(),
        instance(),
        instance(),
    )
}
