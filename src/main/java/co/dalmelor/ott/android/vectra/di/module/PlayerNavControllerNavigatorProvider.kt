/*
 * Kodein no-argument provider for the player navigator; invoking this singleton returns the value
 * of getPlayerNavControllerNavigator() from this package.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.player.PlayerNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object PlayerNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> PlayerNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): PlayerNavControllerNavigator {
        return getPlayerNavControllerNavigator()
    }
}
