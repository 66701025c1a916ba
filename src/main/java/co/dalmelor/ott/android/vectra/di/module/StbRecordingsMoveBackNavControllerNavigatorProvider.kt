/*
 * Function-typed singleton registered as a Kodein no-argument provider; each call forwards to
 * getStbRecordingsMoveBackNavControllerNavigator() in this package and returns its result
 * unchanged.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.recordings.stb.moveBack.StbRecordingsMoveBackNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object StbRecordingsMoveBackNavControllerNavigatorProvider :
    (NoArgBindingDI<Any>) -> StbRecordingsMoveBackNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): StbRecordingsMoveBackNavControllerNavigator {
        return getStbRecordingsMoveBackNavControllerNavigator()
    }
}
