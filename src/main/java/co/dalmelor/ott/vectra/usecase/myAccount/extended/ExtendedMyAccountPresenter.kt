/*
 * Extends the mobile account presenter with account-type rules and email-confirmation status. On
 * attach it sets up or hides the subscriptions button, hides the recordings tile for OTT accounts,
 * and launches a coroutine that asks the interactor whether the email is confirmed. The result
 * shows or hides the not-confirmed banner. Tapping packets cancels inputPin and opens packets
 * chosen by account type.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.extended

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountPresenter
import co.dalmelor.ott.vectra.usecase.util.extension.showDialogNotConfirmedView

import kotlinx.coroutines.launch

class ExtendedMyAccountPresenter :
    MobileMyAccountPresenter<ExtendedMyAccountView<ExtendedMyAccountNavigator>, ExtendedMyAccountNavigator>() {

    override fun setupViewTapActions() {
        super.setupViewTapActions()
        view?.setOnPacketsRowTapAction {
            inputPin?.cancel()
            navigateToPacketsBasedOnAccountType()
        }
        view?.setOnNotConfirmedTapAction {
            view?.showDialogNotConfirmedView()
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupUserSubscriptionsBtn()
        getAccountConfirmed()

        hideRecordingsDependsOnUserType()
    }

    private fun getAccountConfirmed() = launch {
        val accountConfirmed = interactor.isUserEmailConfirmed()
        runBlockOrShowError(accountConfirmed) { accountConfirmed ->
            if (!accountConfirmed) {
                view?.showAccountNotConfirmed()
            } else {
                view?.hideAccountNotConfirmed()
            }
        }
    }

    private fun navigateToPacketsBasedOnAccountType() {
        // Only VECTRA goes to moveToPackets; OTT or any other type goes to moveToAllPackets.
        when (interactor.getAccountType()) {
            AccountType.VECTRA -> {
                view?.navigator?.moveToPackets()
            }
            else -> {
                view?.navigator?.moveToAllPackets()
            }
        }
    }

    private fun setupUserSubscriptionsBtn() = view?.run {
        // The subscriptions button is hidden for VECTRA and set up for browsing for every other
        // account type.
        when (interactor.getAccountType()) {
            AccountType.VECTRA -> hideUserSubscriptionsBtn()
            else -> setupSubscriptionsBtnForBrowse()
        }
    }

    private fun hideRecordingsDependsOnUserType() {
        when (interactor.getAccountType()) {
            // Only OTT accounts lose the recordings tile; every other type leaves it unchanged.
            AccountType.OTT -> view?.hideRecordingsTile()
            else -> Unit
        }
    }
}
