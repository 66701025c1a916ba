/*
 * Serves as a Kodein no-argument provider by implementing the function type directly, so a binding
 * can pass this object instead of a lambda; each call returns
 * getChannelDetailsInfoNavControllerNavigator().
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.details.info.ChannelDetailsInfoNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object ChannelDetailsInfoNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> ChannelDetailsInfoNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): ChannelDetailsInfoNavControllerNavigator {
        return getChannelDetailsInfoNavControllerNavigator()
    }
}
