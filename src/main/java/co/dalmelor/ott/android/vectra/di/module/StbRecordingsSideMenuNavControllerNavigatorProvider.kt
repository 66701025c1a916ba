/*
 * Kodein no-argument provider object for the side menu navigator; invoking it with a binding
 * context returns whatever getStbRecordingsSideMenuNavControllerNavigator() in this package
 * produces.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.recordings.stb.sideMenu.StbRecordingsSideMenuNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object StbRecordingsSideMenuNavControllerNavigatorProvider :
    (NoArgBindingDI<Any>) -> StbRecordingsSideMenuNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): StbRecordingsSideMenuNavControllerNavigator {
        return getStbRecordingsSideMenuNavControllerNavigator()
    }
}
