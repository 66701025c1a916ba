/*
 * Implements the Kodein no-argument provider function type as an object, so a binding can use it
 * directly; each call returns getMultipleAccountsNavControllerNavigator().
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.multipleAccounts.MultipleAccountsNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object MultipleAccountsNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> MultipleAccountsNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): MultipleAccountsNavControllerNavigator {
        return getMultipleAccountsNavControllerNavigator()
    }
}
