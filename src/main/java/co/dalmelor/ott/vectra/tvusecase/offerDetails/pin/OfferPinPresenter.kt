/*
 * Drives a TV screen where the user confirms an offer purchase with a PIN. On attach it wires the
 * confirm button, waits for one PIN from the interactor's pin-change subscription and loads the
 * details of the view's offer. Each received PIN runs one payment chain: build OfferData, pick the
 * OFFER price, init the payment, buy, then reload products and navigate. After each PIN it
 * subscribes again, so the next PIN starts a new attempt.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.pin

import co.dalmelor.ott.interactor.payment.packet.PacketPaymentInteractor
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferDetailsHelper
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance

class OfferPinPresenter : BackgroundResettingPresenter<OfferPinView>(), OfferDetailsHelper {

    companion object {
        private const val OFFER_PERIOD = 0
        /**
         * OfferData starts with no price; getOfferPrices fills it in.
         */
        private val INIT_PRICE_ID: Int? = null
    }

    private val interactor: PacketPaymentInteractor by instance()
    /**
     * Holds the pending wait for a single PIN; each new round cancels and replaces it.
     */
    private var inputPin: Deferred<String>? = null

    override val stringKeyProvider: OfferPinView?
        get() = view

    override val packetMainInfoView: OfferPinView?
        get() = view

    override fun afterViewAttached() {
        super.afterViewAttached()

        setupOnConfirmPinBtnTapAction()

        listenForPinChanges()

        loadPacket()
    }

    private fun loadPacket() = launch {
        view?.offerUuid?.let { offerUuid ->
            getSerialNumber { serialNumber ->
                launch {
                    interactor.getOfferDetails(offerUuid, serialNumber)
                        .runBlockOrShowError(this@OfferPinPresenter::setDetails)
                }
            }
        }
    }

    private suspend fun getSerialNumber(action: (String)-> Unit) {
        // If the interactor has no serial number, the view is asked to supply it to the same
        // action.
        interactor.getSerialNumber()?.let(action) ?: view?.getSerialNumber(action)
    }

    override fun setDetails(offerDetails: OfferDetailsTile) {
        super.setDetails(offerDetails)
        view?.setBackground(offerDetails.backgroundMainUrl)
    }

    private fun setupOnConfirmPinBtnTapAction() {
        view?.let { view ->
            view.setOnShowPinInputDialogButtonAction { view.confirmPinBtnTapAction() }
        }
    }

    /**
     * Any null step stops the chain, so a missing view field or price means no payment and no
     * navigation.
     */
    private fun makePayment(pin: String) = launchWithLoading {
        buildOfferData(pin)
            ?.getOfferPrices()
            ?.initOfferPayment()
            ?.buyOffer {
                interactor.reloadAvailableProducts()
                // runCatching keeps a navigation failure from escaping the finished purchase.
                runCatching { navigateToAcquiredPacketsAgreement() }
            }
    }

    private fun buildOfferData(pin: String): OfferData? {
        val offerUuid = view?.offerUuid ?: return null
        val orderId = view?.orderId ?: return null
        return OfferData(offerUuid, orderId, pin, INIT_PRICE_ID)
    }

    private suspend fun OfferData.getOfferPrices() = apply {
        interactor.getPricesForPeriod(offerUuid, OFFER_PERIOD)
            .runBlockOrShowError { prices ->
                this.priceId = prices.find { it.method == PaymentMethod.OFFER }?.id
            }
    }

    private suspend fun OfferData.initOfferPayment(): OfferData? = priceId?.run {
        interactor.initPayment(offerUuid, this)
        this@initOfferPayment
    }

    private suspend fun OfferData.buyOffer(onSuccessAction: suspend () -> Unit): OfferData {
        val priceId = priceId ?: return this
        // Without a serial number the purchase is skipped silently and the data is returned
        // unchanged.
        val serialNumber = interactor.getSerialNumber() ?: return this
        interactor.buy(offerUuid, priceId, orderId, pin, serialNumber)
            .suspendingRunBlockOrShowError { onSuccessAction() }
        return this
    }

    fun navigateToAcquiredPacketsAgreement() {
        val offerId = view?.offerUuid ?: return
        view?.navigator?.moveToAcquiredPacket(offerId)
    }

    //region Deferred pin changes subscription
    private fun listenForPinChanges() {
        launch {
            // This makes a loop: one PIN, one payment attempt, then listenForPinChanges registers
            // again.
            onStartListeningForPinChanges {
                launchWithLoading {
                    inputPin?.makePayment()
                    listenForPinChanges()
                }
            }
        }
    }

    /**
     * getCompleted works here only because the value is read after join in
     * joinToDeferredPinChange.
     */
    private fun Deferred<String>.makePayment(): Job = makePayment(getCompleted())

    private suspend fun onStartListeningForPinChanges(afterCompletedAction: () -> Unit) {
        joinToDeferredPinChange()
        afterCompletedAction()
    }

    private suspend fun joinToDeferredPinChange() {
        // Cancelling first keeps at most one pending PIN wait alive.
        inputPin?.cancel()
        inputPin = async { interactor.subscribeToPinChanges().receive() }
        inputPin?.join()
    }
    //endregion
}
