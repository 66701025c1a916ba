/*
 * View contract for the side menu. It shows the user number and menu tiles, accepts click
 * callbacks, and as a BuildDataProvider supplies build data.
 */
package co.dalmelor.ott.vectra.usecase.sideMenu

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.shared.version.BuildDataProvider
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

interface SideMenuView : BaseCommonView<SideMenuNavigator>, BuildDataProvider {

    fun setUserNumber(userNumber: String)
    fun setMenuTiles(tiles: List<MenuTile>)
    fun setOnMenuItemClickedAction(action: (Int) -> Unit)
    fun setOnMyAccountBtnClickedAction(action: () -> Unit)
}
