/*
 * View contract for TV account screens, generic over the navigator. It shows the version text,
 * packet and diagnostics labels, the logout element and popup, and the settings, PIN and parental
 * control dialogs. It also exposes device values such as the MAC address and whether the device is
 * a box. The tap hooks are inherited, so presenters register actions on the same view.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.base

import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.vectra.shared.view.TvParentalControlView
import co.dalmelor.ott.vectra.tvusecase.myAccount.TvMyAccountTapActionsView
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.usecase.myAccount.base.view.BaseMyAccountView

interface BaseTvMyAccountView<NavigatorType : BaseTvMyAccountNavigator> :
    BaseMyAccountView<NavigatorType>, TvParentalControlView, UpdateDataProvider, TvMyAccountTapActionsView {
    val versionAndVariant: String

    fun setPacketItemTitle(text: String)
    fun setDiagnosticsElementText(text: String)

    fun showLogoutElement()
    fun hideLogoutElement()

    val macAddress: String
    fun showSettingsDialog()

    fun showLogoutPopup(title: String, showCancelOption: Boolean, action: () -> Unit)
    val isBox: Boolean
    fun openAdultChangePinDialog()
    fun openAccountChangePinDialog()
    /**
     * The close action receives the parental control type chosen in the dialog.
     */
    fun showParentalControlDialogWithCloseAction(action: (type: ParentalControlType) -> Unit)
}
