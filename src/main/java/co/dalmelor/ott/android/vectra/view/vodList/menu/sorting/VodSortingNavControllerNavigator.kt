/*
 * Navigator for the sorting dialog; it adds nothing beyond the logout navigation-controller base.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.sorting

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.VodSortingNavigator

class VodSortingNavControllerNavigator: BaseLogoutNavControllerNavigator(), VodSortingNavigator {
}
