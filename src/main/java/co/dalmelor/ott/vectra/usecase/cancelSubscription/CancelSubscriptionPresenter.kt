/*
 * Drives the subscription cancellation screen. Once the view attaches, the presenter wires the
 * close and confirm actions and loads the subscription so it can fill in the information text.
 * Confirming cancels the subscription using the view's product UUID. On success it reloads the
 * available product UUIDs and then opens packet details. On failure it shows either the API error
 * or a generic cancellation error string.
 */
package co.dalmelor.ott.vectra.usecase.cancelSubscription

import co.dalmelor.ott.interactor.cancelSubscription.CancelSubscriptionInteractor
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import org.kodein.di.instance

class CancelSubscriptionPresenter : BasePresenter<CancelSubscriptionView>() {

    companion object {
        /**
         * Hex colour applied only to the next checkout date inside the information text.
         */
        private const val COLOR_DATE = "#FFFFFF"
    }

    private val interactor: CancelSubscriptionInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupOnCloseBtn()
        setupOnCloseIcon()
        setupOnConfirmBtn()
        setupSubscriptionCancellationText()
    }

    private fun setupSubscriptionCancellationText() {
        getView()?.let { view ->
            val productUuid = view.productUuid
            // Without a product UUID nothing can be fetched, so the generic cancellation error is
            // shown in place of the text.
            if (productUuid != null) {
                downloadSubscriptionData(productUuid)
            } else {
                view.showError(StringKey.CANCEL_SUBSCRIPTION__CANCEL_SUBSCRIPTION_ERROR)
            }
        }
    }

    private fun downloadSubscriptionData(productUuid: String) {
        launchWithLoading {
            val subscriptionResult = interactor.getSubscription(productUuid)
            runBlockOrShowError(subscriptionResult) {
                // A null subscription leaves the information text unset and shows no error.
                if (it != null) {
                    getView()?.setInformationText(buildCancellationText(it.productTitle, it.nextCheckoutDate))
                }
            }
        }
    }

    /**
     * The result is the formatted template with the product title filled in, then a space, then
     * the encoded checkout date wrapped by colorText in COLOR_DATE.
     */
    internal fun buildCancellationText(productTitle: String, nextCheckoutDate: Date): String {
        return StringFormatter.format(getString(StringKey.CANCEL_SUBSCRIPTION__TEXT), productTitle) + " " +
                colorText(COLOR_DATE) { AtendeDateFormatter.encodeDate(nextCheckoutDate) }
    }

    private fun setupOnCloseBtn() {
        getView()?.let { view ->
            view.setOnCloseBtnAction {
                view.close()
            }
        }
    }

    private fun setupOnCloseIcon() {
        getView()?.let { view ->
            view.setOnCloseIconAction {
                view.close()
            }
        }
    }

    private fun setupOnConfirmBtn() {
        getView()?.let { view ->
            view.setOnConfirmBtnAction {
                val productUuid = view.productUuid

                // A missing UUID makes the confirm tap do nothing, and no error is shown here.
                if (productUuid != null) {
                    cancelSubscription(productUuid)
                }
            }
        }
    }

    internal fun cancelSubscription(productUuid: String) = launchWithBlockingLoading {
        val cancelSubscriptionResult = interactor.cancelSubscription(productUuid)

        // Success is decided only by the absence of an exception, so the result's value is
        // ignored.
        val cancelSubscriptionThrowable = cancelSubscriptionResult.exceptionOrNull()
        if (cancelSubscriptionThrowable == null) {
            onInterceptSuccess(productUuid)
        } else {
            onInterceptError(cancelSubscriptionThrowable)
        }
    }

    private fun onInterceptSuccess(productUuid: String) {
        // Navigation runs inside the handler for the reload result, so packet details opens only
        // after the reload. If the view or its navigator is null, nothing happens.
        launchWithBlockingLoading {
            val result = interactor.reloadAvailableProductUuids()
            runBlockOrShowError(result) {
                getView()?.let { view ->
                    view.navigator?.moveToPacketDetails(productUuid)
                }
            }
        }
    }

    private fun onInterceptError(throwable: Throwable) {
        // API errors go to the base presenter's showError along with the throwable. Every other
        // failure gets the fixed cancellation error string.
        if (throwable.isApiError()) {
            showError(throwable)
        } else {
            getView()?.showError(StringKey.CANCEL_SUBSCRIPTION__CANCEL_SUBSCRIPTION_ERROR)
        }
    }
}
