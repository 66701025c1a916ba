/*
 * View contract for the box screen: the presenter reads the diagnostics text and the permission
 * check, then sends the combined message back through showSettingsMessage.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.box

import co.dalmelor.ott.vectra.tvusecase.myAccount.TvMyAccountNavigator
import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountView

interface BoxMyAccountView :
    BaseTvMyAccountView<TvMyAccountNavigator> {

    fun showSettingsMessage(message: String)

    fun getDiagnosticsElementText(): String

    fun canDisplaySettingsDialog(): Boolean

    fun setOnAppInfoTapAction(action: () -> Unit)

    fun setOnAppInfoLongPressAction(action: () -> Unit)
}
