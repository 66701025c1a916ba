/*
 * View contract for a screen that hosts a side menu and a title bar. It reports screen changes
 * through one listener that carries two nullable flags.
 */
package co.dalmelor.ott.vectra.usecase.base.sidemenu

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface SideMenuContainerView : BaseCommonView<Navigator> {

    fun setOnScreenChangedListener(onScreenChangedAction: (Boolean?, Boolean?) -> Unit)

    fun enableSideMenu()
    fun disableSideMenu()

    fun showSideMenu()
    fun closeSideMenu()

    fun isSideMenuVisible(): Boolean

    fun showTitleBar()
    fun hideTitleBar()

    fun goBack()
}
