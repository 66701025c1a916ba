/*
 * Runs the subscriptions screen. When the view attaches, it sets the title, binds a list adapter
 * and loads the user's subscriptions as tiles. Each tile button calls back into the presenter.
 * Modify and renew both look up the subscription's product and open external payment as an update
 * of that subscription. Cancel calls the interactor and then reloads the list. The interactor,
 * tile builder and adapter all come from Kodein, and the adapter binding receives the presenter's
 * tap actions.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions

import co.dalmelor.ott.interactor.subscriptions.SubscriptionsInteractor
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseBasePresenter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.OnCancelBtnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.OnModifyBtnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.OnRenewBtnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.SubscriptionTileTapActions
import co.dalmelor.ott.vectra.usecase.util.extension.handleNavigationToExternalPayment
import co.dalmelor.ott.vectra.usecase.util.subscription.SubscriptionTileBuilderHelper
import kotlinx.coroutines.launch
import org.kodein.di.instance

class SubscriptionsPresenter : InAppPurchaseBasePresenter<SubscriptionsView, SubscriptionsInteractor>() {

    override val interactor: SubscriptionsInteractor
            by instance()

    val subscriptionTileBuilderHelper: SubscriptionTileBuilderHelper
            by instance()

    /**
     * The tagged binding takes the tap-action objects as its argument, so taps in the adapter's
     * cells reach this presenter's private methods.
     */
    val adapter: ListAdapter<SubscriptionTile, SubscriptionCellView>
            by instance(
                "SUBSCRIPTIONS_LIST_ADAPTER",
                SubscriptionTileTapActions(
                    onModifyBtnTapAction = createOnModifyBtnTapAction(),
                    onRenewBtnTapAction = createOnRenewBtnTapAction(),
                    onCancelBtnTapAction = createOnCancelBtnTapAction()
                )
            )

    private fun createOnModifyBtnTapAction() = object : OnModifyBtnTapAction {
        override fun onTap(tile: SubscriptionTile) {
            updateSubscription(tile.productUuid, tile.id)
        }
    }

    private fun createOnCancelBtnTapAction() = object : OnCancelBtnTapAction {
        override fun onTap(tile: SubscriptionTile) {
            cancelSubscription(tile.id)
        }
    }

    /**
     * The reload runs in the same coroutine after the cancel call, so the tiles are rebuilt only
     * once the cancel call has returned.
     */
    private fun cancelSubscription(id: Int) = launchWithBlockingLoading {
        interactor.cancelSubscription(id)
        downloadSubscriptions()
    }

    /**
     * Renew uses the same path as modify, passing the tile's product uuid and id.
     */
    private fun createOnRenewBtnTapAction() = object : OnRenewBtnTapAction {
        override fun onTap(tile: SubscriptionTile) {
            updateSubscription(tile.productUuid, tile.id)
        }
    }

    private fun updateSubscription(productUuid: String, id: Int) {
        launchWithBlockingLoading {
            // If the product lookup fails, getOrNull gives null, and the flow ends with no
            // navigation and no message.
            interactor
                .getSubscription(productUuid)
                .getOrNull()
                ?.let {
                    // updateSubscription and the current tile id make the payment configuration act on the
                    // existing subscription rather than a new purchase.
                    interactor
                        .getPaymentConfiguration(it, updateSubscription = true, tileId = id)
                        .let { paymentConfiguration -> handleNavigationToExternalPayments(paymentConfiguration) }
                }
        }
    }

    /**
     * This launches a separate coroutine. If the view is null, the email result is dropped and no
     * navigation happens.
     */
    private fun handleNavigationToExternalPayments(paymentConfiguration: PaymentConfiguration) = launch {
        interactor.isEmailApproved()
            .runBlockOrShowError { isEmailConfirmed ->
                view?.handleNavigationToExternalPayment(isEmailConfirmed, paymentConfiguration)
            }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        // The adapter is bound before the download starts, so the later
        // setItemsAndNotifyAboutChange updates a list the view already holds.
        setScreenTitle()
        view?.setAdapter(adapter)
        downloadSubscriptions()
    }

    private fun setScreenTitle() = view?.run {
        setTitleBarText(StringKey.SUBSCRIPTIONS__YOUR_ACTIVE_SUBSCRIPTIONS)
    }

    /**
     * Each subscription becomes one tile. The current view is passed as the string provider, and
     * it may be null if the view has detached.
     */
    private fun downloadSubscriptions() = launchWithLoading {
        interactor.getSubscriptions().runBlockOrShowError { subscriptions ->
            adapter.setItemsAndNotifyAboutChange(
                subscriptions.map {
                    subscriptionTileBuilderHelper.buildSubscriptionTile(
                        subscription = it,
                        stringFromStringKeyProvider = view
                    )
                }
            )
        }
    }

}
