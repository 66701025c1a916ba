/*
 * Navigator for the TV programme screen, built on the side-menu navigator and also able to open
 * channel details through its mixin. moveToHome goes to the home destination with the action bar
 * shown, and showSideMenu does nothing.
 */
package co.dalmelor.ott.android.vectra.view.programme

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.activity.drawer.SideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeNavigator

class TvProgrammeNavControllerNavigator(sideMenuNavigator: SideMenuNavigator) :
    SideMenuNavControllerNavigator(sideMenuNavigator),
    TvProgrammeNavigator,
    ToChannelDetailsNavControllerNavigator {
    override fun moveToHome() {
        navigate(R.id.home, showActionBar = true)
    }

    override fun showSideMenu() {
        // No drawer in this view
    }
}
