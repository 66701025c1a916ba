/*
 * Kodein no-argument provider for the more-options navigator; calling the object returns the value
 * of getMoreOptionsNavControllerNavigator() from this package.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.more.MoreOptionsNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object MoreOptionsNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> MoreOptionsNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): MoreOptionsNavControllerNavigator {
        return getMoreOptionsNavControllerNavigator()
    }
}
