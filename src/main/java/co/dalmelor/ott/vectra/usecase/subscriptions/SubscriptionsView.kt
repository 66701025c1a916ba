/*
 * Declares the contract for the subscriptions screen, combining title bar navigation, loading
 * display, the email-not-confirmed dialog and in-app purchase handling into one view a presenter
 * can drive.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseView
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

interface SubscriptionsView :
    TitleBarView<SubscriptionsNavigator>,
    LoadingView,
    EmailNotConfirmedDialogShowingView,
    InAppPurchaseView {
    /**
     * Receives the list adapter that binds SubscriptionTile data into SubscriptionCellView rows.
     */
    fun setAdapter(adapter: ListAdapter<SubscriptionTile, SubscriptionCellView>)
}
