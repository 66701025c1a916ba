/*
 * Accepts one user input of a generic type, such as a PIN.
 */
package co.dalmelor.ott.interactor.base.pin

interface PinInteractor<Type> {
    fun sendInput(input: Type)
}
