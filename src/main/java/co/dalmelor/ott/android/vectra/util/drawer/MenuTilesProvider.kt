/*
 * Receives the list of menu tiles to show through its one setter.
 */
package co.dalmelor.ott.android.vectra.util.drawer

import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

interface MenuTilesProvider {
    fun setMenuTiles(tiles: List<MenuTile>)
}
