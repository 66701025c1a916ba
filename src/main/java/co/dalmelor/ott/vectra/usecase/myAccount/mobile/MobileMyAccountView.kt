/*
 * Contract the mobile account screen implements. Its setters hold callbacks that the presenter
 * wires during setup. It also displays the login and version and opens the PIN dialog. Parental
 * control block selection comes from ParentalControlView.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.mobile

import co.dalmelor.ott.vectra.shared.view.ParentalControlView
import co.dalmelor.ott.vectra.usecase.myAccount.base.view.BaseMyAccountView

interface MobileMyAccountView<NavigatorType : MobileMyAccountNavigator> :
        BaseMyAccountView<NavigatorType>,
        ParentalControlView {

    fun setOnTitleBarButtonsCreatedAction(action: () -> Unit)
    fun setOnContactFormRowTapAction(action: () -> Unit)
    fun setUserLogin(login: String)
    fun setOnNavigationMenuButtonTapAction(action: () -> Unit)
    /**
     * Takes no argument, so the view supplies the version text itself.
     */
    fun setVersionNumber()
    fun setOnRegulationButtonTapAction(action: () -> Unit)
    fun setOnPoliciesButtonTapAction(action: () -> Unit)
    fun setOnCookiesButtonTapAction(action: () -> Unit)
    fun openChangePinDialog()
    fun setOnRecordingsRowTapAction(action: () -> Unit)
}
