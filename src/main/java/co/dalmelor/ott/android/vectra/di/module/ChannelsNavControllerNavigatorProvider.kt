/*
 * Kodein provider object for the channels navigator: invoking it with a no-argument binding
 * context returns whatever getChannelsNavControllerNavigator() in this package produces.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.channels.ChannelsNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object ChannelsNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> ChannelsNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): ChannelsNavControllerNavigator {
        return getChannelsNavControllerNavigator()
    }
}
