/*
 * Function-typed singleton used as a Kodein no-argument provider; each call forwards to
 * getMoreOptionsInDetailsNavControllerNavigator() in this package and returns its result
 * unchanged.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.more.inDetails.MoreOptionsInDetailsNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object MoreOptionsInDetailsNavControllerNavigatorProvider :
    (NoArgBindingDI<Any>) -> MoreOptionsInDetailsNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): MoreOptionsInDetailsNavControllerNavigator {
        return getMoreOptionsInDetailsNavControllerNavigator()
    }
}
