/*
 * Combines progress display, navigator access, and tap and switch callbacks into one
 * account-screen view typed by its navigator, and adds a PIN prompt with a cancel callback and
 * opening a URL in a browser.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.base.view

import co.dalmelor.ott.vectra.usecase.base.navigation.NavigatorHolder
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.myAccount.base.BaseMyAccountNavigator

interface BaseMyAccountView<Navigator : BaseMyAccountNavigator> : SingleProgressMvpView<Navigator>,
    NavigatorHolder<Navigator>,
    BaseMyAccountTapActionsView,
    BaseMyAccountSwitchActionsView {

    fun showInputPinDialog(inputPinCancelledAction:() -> Unit)

    fun openBrowserWithUrl(url: String)
}
