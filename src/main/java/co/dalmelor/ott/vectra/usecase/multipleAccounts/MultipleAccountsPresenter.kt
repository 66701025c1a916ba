/*
 * Drives the account-picker screen. Once the view is attached, it installs an injected adapter,
 * routes account taps back here and asks the view to populate the list through setupItems. A tap
 * switches the session account system and then selects the account. moveToHome waits for a
 * notification token, sends it, then navigates.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.account.account.model.multipleAccount.toAccount
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.usecase.multipleAccounts.base.BaseMultipleAccountsPresenter
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountListAdapter
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile

import kotlinx.coroutines.launch

import org.kodein.di.instance

class MultipleAccountsPresenter :
    BaseMultipleAccountsPresenter<MultipleAccountsNavigator, MultipleAccountsView>() {
    /**
     * Resolved lazily from the DI container under this tag on first use.
     */
    private val multipleAccountsAdapter: MultipleAccountListAdapter by DiProvider.di.instance(
        tag = "MULTIPLE_ACCOUNT_LIST_ADAPTER"
    )

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setAdapter(multipleAccountsAdapter)
        multipleAccountsAdapter.setOnMultipleAccountTapAction {
            onAccountTapAction(it)
        }

        view?.populateList()
    }

    fun setupItems(items: List<MultipleAccountTile>) {
        multipleAccountsAdapter.setItemsAndNotifyAboutChange(items)
    }

    fun onAccountTapAction(accountTile: MultipleAccountTile) {
        // The session's account system is set before the account is selected. The selection result
        // is then handled by runBlockOrShowError with onLoggedIn.
        launchWithLoading {
            interactor.setSessionAccountSystem(
                AccountSystem.custom(
                    accountTile.system
                ), false
            )
            multipleAccountsInteractor
                .selectAccount(accountTile.toAccount())
                .runBlockOrShowError(::onLoggedIn)
        }
    }

    override fun moveToHome() {
        view?.run {
            // Navigation waits until the view reports a token, and a null token is sent as an
            // empty string.
            setOnNotificationTokenObtainedAction { notificationToken ->
                launch {
                    interactor.sendNotificationToken(notificationToken ?: "")
                    // Exceptions from side-menu setup or navigation are caught and dropped here.
                    runCatching {
                        initSideMenuView()
                        navigator?.moveToHome()
                    }
                }
            }
        }
    }
}
