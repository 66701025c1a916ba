package co.dalmelor.ott.vectra.usecase.base.navigation

/**
 * Navigator of a screen that has a side-menu button.
 */
interface MenuNavigator : Navigator {
    fun showSideMenu()
}
