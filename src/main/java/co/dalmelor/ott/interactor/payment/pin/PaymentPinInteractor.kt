/*
 * Pin interactor whose input is the payment PIN as a String.
 */
package co.dalmelor.ott.interactor.payment.pin

import co.dalmelor.ott.interactor.base.pin.PinInteractor

interface PaymentPinInteractor : PinInteractor<String>
