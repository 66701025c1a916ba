/*
 * A PIN counts as valid only when it has exactly four characters.
 */
package co.dalmelor.ott.vectra.usecase.changePin.base

interface PinVerifier {

    fun isPinValid(pin: String) = pin.length == REQUIRED_PIN_LENGTH
}

private const val REQUIRED_PIN_LENGTH = 4
