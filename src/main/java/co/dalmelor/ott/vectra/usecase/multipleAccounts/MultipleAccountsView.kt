/*
 * View contract for the account picker. It joins the base account view with the side-menu setup
 * and notification-token hooks that the presenter's moveToHome uses.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts

import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.base.BaseMultipleAccountsView

interface MultipleAccountsView :
    BaseMultipleAccountsView<MultipleAccountsNavigator>, CanInitSideMenuView, TokenView {

    fun populateList()
}
