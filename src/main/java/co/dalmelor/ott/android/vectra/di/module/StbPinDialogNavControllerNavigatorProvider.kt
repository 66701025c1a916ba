/*
 * Implements the Kodein no-argument provider function type as an object; each invocation hands
 * back the result of getStbPinDialogNavControllerNavigator() in this package.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object StbPinDialogNavControllerNavigatorProvider : (NoArgBindingDI<Any>) -> StbPinDialogNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): StbPinDialogNavControllerNavigator {
        return getStbPinDialogNavControllerNavigator()
    }
}
