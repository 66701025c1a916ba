/*
 * After the view attaches, fetches the user id in a coroutine and asks the view to verify one-time
 * purchases first, then subscriptions.
 */
package co.dalmelor.ott.vectra.main

import co.dalmelor.ott.interactor.main.MainInteractor
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.vectra.usecase.base.sidemenu.SideMenuContainerPresenter

import kotlinx.coroutines.launch

import org.kodein.di.instance

class MainPresenter : SideMenuContainerPresenter<MainView>() {
    private val mainInteractor: MainInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        launch {
            // A failed or null user id ends the coroutine silently, so no verification is
            // requested.
            val userId = mainInteractor.getUserId().getOrNull() ?: return@launch
            getView()?.apply {
                verifyPurchases(userId, PurchaseType.OneTime)
                verifyPurchases(userId, PurchaseType.Subscription)
            }
        }
    }
}
