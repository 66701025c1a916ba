/*
 * Object that is itself a Kodein no-argument provider function; each invocation delegates to
 * getNpvrRecordingsMoveBackNavControllerNavigator() in this package and returns the result as is.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.view.npvr.NpvrRecordingsMoveBackNavControllerNavigator
import org.kodein.di.bindings.NoArgBindingDI

internal object NpvrRecordingsMoveBackNavControllerNavigatorProvider :
    (NoArgBindingDI<Any>) -> NpvrRecordingsMoveBackNavControllerNavigator {
    override fun invoke(di: NoArgBindingDI<Any>): NpvrRecordingsMoveBackNavControllerNavigator {
        return getNpvrRecordingsMoveBackNavControllerNavigator()
    }
}
