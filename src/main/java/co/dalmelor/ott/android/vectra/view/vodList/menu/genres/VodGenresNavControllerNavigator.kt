/*
 * Navigator for the genres dialog; all behaviour is inherited from the logout
 * navigation-controller base.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.genres

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.VodGenresNavigator

class VodGenresNavControllerNavigator: BaseLogoutNavControllerNavigator(), VodGenresNavigator {
}
