/*
 * Accepts a PIN string entered by the user and sends it on.
 */
package co.dalmelor.ott.interactor.inputPin

interface InputPinInteractor {
    fun sendPin(pin: String)
}
