/*
 * Presenter base that keeps a side-menu screen's menu and title bar in step with screen changes
 * and handles back presses. Once the view is attached, each screen change sets both bars, with a
 * null flag meaning hidden, and then closes the menu.
 */
package co.dalmelor.ott.vectra.usecase.base.sidemenu

import co.dalmelor.ott.vectra.usecase.base.BasePresenter

abstract class SideMenuContainerPresenter<ViewType : SideMenuContainerView> : BasePresenter<ViewType>() {
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setOnScreenChangedListener { showSideMenu, showTitleBar ->
            onScreenChanged(showSideMenu, showTitleBar)
            view?.closeSideMenu()
        }
    }

    open fun onScreenChanged(showSideMenu: Boolean?, showTitleBar: Boolean?) {
        toggleSideMenu(showSideMenu ?: false)
        toggleTitleBar(showTitleBar ?: false)
    }

    private fun toggleSideMenu(show: Boolean) {
        if (show) view?.enableSideMenu() else view?.disableSideMenu()
    }

    private fun toggleTitleBar(show: Boolean) {
        if (show) view?.showTitleBar() else view?.hideTitleBar()
    }

    open fun onBackPressed() {
        // Back closes an open menu first, and only goes back when the menu is closed.
        if (view?.isSideMenuVisible() == true) view?.closeSideMenu() else view?.goBack()
    }
}
