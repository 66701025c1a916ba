package co.dalmelor.ott.vectra.shared.view

/**
 * A TV screen that shows or hides the side menu, e.g. hidden during start-up and login.
 */
interface SideMenuVisibilityHandler {
    fun showSideMenuView()
    fun hideSideMenuView()
}
