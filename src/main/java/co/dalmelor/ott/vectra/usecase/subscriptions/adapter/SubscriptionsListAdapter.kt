/*
 * Binds each SubscriptionTile into a SubscriptionCellView by copying its text, setting the card
 * mask and issuer image when present, and wiring the three button callbacks to the shared tap
 * actions. It then picks button visibility from the configured platform and the tile's
 * subscription state, setting all three buttons on every bind.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions.adapter

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.subscription.model.SubscriptionState
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.SubscriptionTileTapActions

class SubscriptionsListAdapter(private val onSubscriptionTileTapActions: SubscriptionTileTapActions) :
    ListAdapterImpl<SubscriptionTile, SubscriptionCellView>() {

    override fun bindView(view: SubscriptionCellView, item: SubscriptionTile) {
        view.apply {
            setTitle(item.title)
            setPriceText(item.price)
            item.cardMask?.let { setCardMask(it) }
            item.paymentIssuer?.let { setIssuerImage(it) }
            // Each lambda captures this item, so a tap passes the tile from the most recent bind
            // to the matching handler.
            setOnCancelBtnTapAction { onSubscriptionTileTapActions.onCancelBtnTapAction.onTap(item) }
            setOnModifyBtnTapAction { onSubscriptionTileTapActions.onModifyBtnTapAction.onTap(item) }
            setOnRenewBtnTapAction { onSubscriptionTileTapActions.onRenewBtnTapAction.onTap(item) }
            setDetails(item.details)
            // For example, a CANCELED tile on ANDROID_TV shows only Renew, while on IOS every
            // button stays hidden.
            setButtonsState(this, item.subscriptionState)
        }
    }

    // Subscription buttons are shown only on TV platforms; mobile hides them all.
    private fun setButtonsState(view: SubscriptionCellView, subscriptionState: SubscriptionState) = when (LibConfig.platform) {
        // The when has no else branch, so a new Platform value needs its own branch here before
        // this expression compiles.
        Platform.BOX  -> setButtonsStateForTv(view, subscriptionState)
        Platform.ANDROID_TV -> setButtonsStateForTv(view, subscriptionState)
        Platform.ANDROID,
        Platform.IOS -> setButtonsStateForMobile(view)
    }

    private fun setButtonsStateForTv(view: SubscriptionCellView, subscriptionState: SubscriptionState) =
        when (subscriptionState) {
            // Only CANCELED offers renewal; the other three states offer cancel and modify.
            SubscriptionState.CANCELED -> showRenewBtnConfig(view)
            SubscriptionState.REQUIRED_CONFIRMATION -> showCancelModifyBtnConfig(view)
            SubscriptionState.ACTIVE -> showCancelModifyBtnConfig(view)
            SubscriptionState.PENDING -> showCancelModifyBtnConfig(view)
        }

    /**
     * Each config sets all three buttons, so no visibility from an earlier bind of the same view
     * survives.
     */
    private fun showRenewBtnConfig(view: SubscriptionCellView) {
        view.apply {
            showRenewBtn()
            hideCancelBtn()
            hideModifyBtn()
        }
    }

    private fun showCancelModifyBtnConfig(view: SubscriptionCellView) {
        view.apply {
            hideRenewBtn()
            showCancelBtn()
            showModifyBtn()
        }
    }

    private fun setButtonsStateForMobile(view: SubscriptionCellView) {
        view.apply {
            hideCancelBtn()
            hideRenewBtn()
            hideModifyBtn()
        }
    }
}
