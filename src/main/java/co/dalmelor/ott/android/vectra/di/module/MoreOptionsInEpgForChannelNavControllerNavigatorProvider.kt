/*
 * Singleton implementing the Kodein no-argument provider function type, so bindings can reference
 * it directly; each invocation returns the result of
 * getMoreOptionsInEpgForChannelNavControllerNavigator() from this package.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.more.epgForChannel.MoreOptionsInEpgForChannelNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object MoreOptionsInEpgForChannelNavControllerNavigatorProvider :
    (NoArgBindingDI<Any>) -> MoreOptionsInEpgForChannelNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): MoreOptionsInEpgForChannelNavControllerNavigator {
        return getMoreOptionsInEpgForChannelNavControllerNavigator()
    }
}
