/*
 * Forwards side menu calls to AccountService or SideMenuService and keeps no state, so the calls
 * need no particular order.
 */
package co.dalmelor.ott.interactor.sideMenu

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.sideMenu.SideMenuService
import co.dalmelor.ott.vectra.usecase.shared.model.BuildData
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

class SideMenuInteractorImpl(
    private val accountService: AccountService,
    private val sideMenuService: SideMenuService,
) : SideMenuInteractor {

    override suspend fun getUserNumber(): Result<String> {
        // A failed lookup passes its exception on unchanged; on success userName is read inside
        // runCatching, so a throw there also comes back as a failure.
        return accountService.getUserDetails().fold(onSuccess = {
            runCatching {
                it.userName
            }
        }, onFailure = {
            Result.failure(it)
        })

    }

    override suspend fun sendBuildData(data: BuildData) {
        accountService.sendBuildData(data)
    }

    override suspend fun getMenuItems(): List<MenuTile> {
        return sideMenuService.getMenuTiles()
    }
}
