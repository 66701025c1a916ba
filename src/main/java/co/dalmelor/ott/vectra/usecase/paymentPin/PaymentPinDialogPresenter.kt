/*
 * Overrides sendPin from the base pin dialog presenter to log the confirmation and pass the
 * entered PIN to a PaymentPinInteractor.
 */
package co.dalmelor.ott.vectra.usecase.paymentPin

import co.dalmelor.ott.interactor.payment.pin.PaymentPinInteractor
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.vectra.usecase.shared.pin.BasePinDialogPresenter
import org.kodein.di.instance

class PaymentPinDialogPresenter : BasePinDialogPresenter<PaymentPinDialogView, PaymentPinDialogNavigator>() {

    /**
     * Resolved lazily from Kodein on first use, so a binding must exist before sendPin runs.
     */
    private val interactor: PaymentPinInteractor by instance()

    override fun sendPin(pin: String) {
        // The log line leaves out the PIN value.
        Log.d("payment pin confirmed")
        interactor.sendInput(pin)
    }
}
