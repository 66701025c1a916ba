package co.dalmelor.ott.vectra.tvusecase.apps

/**
 * The row of installed apps. It is loaded with the screen, so the first resume after the initial
 * refresh skips reloading it.
 */
interface AppsRowView {
    fun isInitRefresh(): Boolean
    fun setIsInitRefreshFalse()
    fun reloadListOfApps()
}
