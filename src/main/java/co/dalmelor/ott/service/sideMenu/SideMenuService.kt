/*
 * Contract for loading side-menu tiles and dropping their cached copy.
 */
package co.dalmelor.ott.service.sideMenu

import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

interface SideMenuService {
    suspend fun getMenuTiles(): List<MenuTile>
    fun refresh()
}
