/*
 * Base navigator for programme-list screens: logout navigation comes from the parent class, and
 * side-menu requests are ignored.
 */
package co.dalmelor.ott.android.vectra.view.epgList.base

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListNavigator

abstract class EpgListNavControllerNavigator : BaseLogoutNavControllerNavigator(), EpgListNavigator {

    override fun showSideMenu() {
        // no op
    }
}
