/*
 * Contract with one method that takes no arguments and returns nothing.
 */
package co.dalmelor.ott.vectra.tvusecase.sideMenu

interface SideMenuItemSelectingView {

    fun changeSideMenuSelectedItem()
}
