/*
 * Runs the in-app purchase flows for a presenter whose view can show loading, show errors and
 * start a store transaction. A subscription goes from packet details to a payment method for the
 * current platform, then to a payment for its period, then to the user id and an external product
 * id, and ends in view.startInAppTransaction. A product purchase resolves the user id first, then
 * the product id, and starts the transaction the same way. The buy button is blocked when a flow
 * starts, unblocked on the error branches shown, and unblocked again whenever the view resumes.
 */
package co.dalmelor.ott.vectra.usecase.inAppPurchase

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.interactor.iap.InAppPurchaseInteractor
import co.dalmelor.ott.interactor.packetDetails.PaymentPeriodInteractor
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

abstract class InAppPurchaseBasePresenter<ViewType, Interactor> : BasePresenter<ViewType>()
    where ViewType : BaseCommonView<*>, ViewType : InAppPurchaseView, ViewType : LoadingView,
          Interactor : PaymentPeriodInteractor, Interactor : InAppPurchaseInteractor {

    /**
     * The where clause requires a single object that covers both period payments and store
     * lookups.
     */
    protected abstract val interactor: Interactor

    protected fun subscribePacketByIAP(details: PacketDetails) {
        view?.blockBuyBtn()
        val packetUuid = details.uuid
        // On iOS this looks up SUBSCRIPTION_APPSTORE under the subscription type, and on other
        // platforms SUBSCRIPTION_GOOGLEPLAY; if the packet lacks that method the result is null
        // and the else branch runs.
        val paymentMethod = details.getPaymentMethodData(
            PaymentType.SUBSCRIPTION,
            if (LibConfig.platform == Platform.IOS) PaymentMethod.SUBSCRIPTION_APPSTORE else PaymentMethod.SUBSCRIPTION_GOOGLEPLAY
        )
        val infinityPeriod = -1
        val period = paymentMethod?.period
        // Only a period of exactly -1 goes on; a period such as 12, or a null one, shows the
        // failure text instead.
        if (period != null && period == infinityPeriod) {
            launchWithLoading {
                interactor.getPaymentForPeriod(packetUuid, period)
                    .onSuccess {
                        // A successful call that returns no payment is handled like a failure: the
                        // button is unblocked and a generic message is shown.
                        it?.let { payment ->
                            subscribePacketByIAP(packetUuid, payment.id)
                        } ?: run {
                            view?.unblockBuyBtn()
                            view?.showError(StringKey.PAYMENT__FAILURE_TEXT)
                        }
                    }
                    .onFailure {
                        // A failure that is not an OttApiError only unblocks the button and shows
                        // no message.
                        view?.unblockBuyBtn()
                        (it as? OttApiError)?.let { error -> showError(error) }
                    }
            }
        } else {
            view?.unblockBuyBtn()
            view?.showError(StringKey.PAYMENT__FAILURE_TEXT)
        }
    }

    /**
     * The (String, Int) parameters separate this overload from the public one; it starts its own
     * loading coroutine.
     */
    private fun subscribePacketByIAP(
        uuid: String,
        priceId: Int
    ) = launchWithLoading {

        val userId = interactor.getUserId()

        userId.onFailure {
            showError(it)

        }.onSuccess { userIdValue ->
            interactor.getSubscriptionExternalProductId(
                LibConfig.platform,
                uuid,
                priceId
            ).runBlockOrShowError {
                view?.startInAppTransaction(
                    it,
                    uuid,
                    priceId, userIdValue,
                    PurchaseType.Subscription
                )
            }
        }
    }

    protected fun acquireProductByIap(
        productUuid: String,
        priceId: Int,
        purchaseType: PurchaseType
    ) {
        launchWithLoading {
            view?.blockBuyBtn()
            // Inside this block `it` is the resolved user id, passed on as the userId
            // argument.
            interactor.getUserId().suspendingRunBlockOrShowError {
                // The resolved external product id is not used here; acquireByIap resolves it again
                if (purchaseType == PurchaseType.OneTime) {
                    interactor.getOneTimeExternalProductId(
                        LibConfig.platform,
                        productUuid,
                        priceId
                    )
                } else if (purchaseType == PurchaseType.Subscription) {
                    interactor.getSubscriptionExternalProductId(
                        LibConfig.platform,
                        productUuid,
                        priceId
                    )
                }
                // Here `it` is the user id resolved by the enclosing block.
                acquireByIap(productUuid, priceId, it, purchaseType)
            }
            // This runs after the awaited user-id block, so the button is unblocked once the
            // transaction start has been attempted.
            view?.unblockBuyBtn()
        }
    }

    private suspend fun acquireByIap(
        uuid: String, priceId: Int, userId: String,
        purchaseType: PurchaseType
    ) {
        interactor.getSubscriptionExternalProductId(LibConfig.platform, uuid, priceId).runBlockOrShowError {
            view?.startInAppTransaction(it, uuid, priceId, userId, purchaseType)
        }
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        // This re-enables the button after the user returns, for example from the store's purchase
        // screen.
        view?.unblockBuyBtn()
    }
}
