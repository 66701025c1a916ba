/*
 * Delegates both SideMenuService calls to whatever implementation the Kodein container binds.
 */
package co.dalmelor.ott.service.sideMenu.proxy

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.sideMenu.SideMenuService
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile
import org.kodein.di.instance

class SideMenuServiceProxy : SideMenuService {

    /**
     * Kodein resolves this lazily on first access, so DiProvider.di must be configured before any
     * call.
     */
    private val sideMenuService: SideMenuService by DiProvider.di.instance()

    override suspend fun getMenuTiles(): List<MenuTile> {
        return sideMenuService.getMenuTiles()
    }
    override fun refresh() {
        sideMenuService.refresh()
    }
}
