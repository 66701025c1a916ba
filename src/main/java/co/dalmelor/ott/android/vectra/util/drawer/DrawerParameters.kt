/*
 * Bundles the number-input listener and the menu-tile provider into one value passed around
 * together.
 */
package co.dalmelor.ott.android.vectra.util.drawer

data class DrawerParameters(
        val userNumberInputListener: UserNumberInputListener,
        val menuItemsProvider: MenuTilesProvider)
