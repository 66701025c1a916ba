package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag

/**
 * A view whose navigator gets its NavController through [navControllerHolder], the holder bound
 * under [navControllerHolderTag].
 */
interface NavigatingView {
    val navControllerHolderTag: NavControllerHolderTag?

    val navControllerHolder: NavControllerHolder
}
