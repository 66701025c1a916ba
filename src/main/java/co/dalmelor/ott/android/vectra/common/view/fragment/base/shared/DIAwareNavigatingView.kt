/*
 * Resolves the navigation controller holder from the DI container on each access, using this
 * view's navControllerHolderTag to select which tagged binding is returned.
 */
package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder
import org.kodein.di.direct
import org.kodein.di.instance

interface DIAwareNavigatingView : NavigatingView, DIProvided {

    override val navControllerHolder: NavControllerHolder
        get() {
            val tag = this.navControllerHolderTag
            return direct.instance(tag = tag)
        }
}
