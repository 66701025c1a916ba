/*
 * Adds controls to the mobile account view for the user-subscriptions button, the
 * email-not-confirmed banner and its tap callback, and hiding the recordings tile. The presenter
 * picks which to show from the account type and email confirmation status.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.extended

import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountView
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView

interface ExtendedMyAccountView<NavigatorType : MobileMyAccountNavigator> :
    MobileMyAccountView<NavigatorType>, EmailNotConfirmedDialogShowingView {

    fun showUserSubscriptionBtn()

    fun hideUserSubscriptionsBtn()

    fun setOnUserSubscriptionsBtnTapAction(clickAction: () -> Unit)

    fun setOnNotConfirmedTapAction(clickAction: () -> Unit)

    fun showAccountNotConfirmed()

    fun hideAccountNotConfirmed()

    fun hideRecordingsTile()
}
