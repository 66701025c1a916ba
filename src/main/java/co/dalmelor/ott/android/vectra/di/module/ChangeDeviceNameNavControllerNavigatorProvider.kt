/*
 * Adapts a same-package getter to a Kodein no-argument binding: the object is itself the provider
 * function, and each invocation returns getChangeDeviceNameDialogNavControllerNavigator().
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.device.edit.ChangeDeviceNameNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object ChangeDeviceNameNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> ChangeDeviceNameNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): ChangeDeviceNameNavControllerNavigator {
        return getChangeDeviceNameDialogNavControllerNavigator()
    }
}
