/*
 * Reuses the generic String PIN interactor logic over the payment PIN repository, adding nothing
 * further.
 */
package co.dalmelor.ott.interactor.payment.pin

import co.dalmelor.ott.interactor.base.pin.PinInteractorImpl
import co.dalmelor.ott.repository.payment.PaymentPinRepository

internal class PaymentPinInteractorImpl(pinRepository: PaymentPinRepository) :
    PinInteractorImpl<String>(pinRepository), PaymentPinInteractor
