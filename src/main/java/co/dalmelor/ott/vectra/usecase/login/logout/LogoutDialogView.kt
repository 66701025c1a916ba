/*
 * Logout dialog contract: registers apps and login button callbacks and can mark the apps item
 * selected.
 */
package co.dalmelor.ott.vectra.usecase.login.logout

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface LogoutDialogView : BaseCommonView<LogoutDialogNavigator> {
    fun setOnAppsButtonAction(action: () -> Unit)
    fun setOnLoginButtonAction(action: () -> Unit)
    fun setAppsItemSelected()
}
