/*
 * Suspend operations for the side menu: a user string as a Result, sending build data, and loading
 * menu tiles.
 */
package co.dalmelor.ott.interactor.sideMenu

import co.dalmelor.ott.vectra.usecase.shared.model.BuildData
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

interface SideMenuInteractor {
    suspend fun getUserNumber(): Result<String>
    suspend fun sendBuildData(data: BuildData)
    suspend fun getMenuItems(): List<MenuTile>
}
