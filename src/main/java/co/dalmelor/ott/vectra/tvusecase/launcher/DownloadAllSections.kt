/*
 * Launcher presenter extension that starts a full section download, with initial preload and end
 * action, inside the presenter's initial data download step.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.service.account.account.model.UserDetails

private suspend fun BaseLauncherPresenter<*>.downloadAllSections(userDetails: UserDetails?) {
    downloadInitialData {
        downloadAllSectionsWithInitialPreloadAndEndAction(1)
    }
}
