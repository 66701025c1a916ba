/*
 * Declares what a change-PIN dialog must offer: reading the old, new and confirmed PIN, showing a
 * keyed result message with a close action, and closing.
 */
package co.dalmelor.ott.vectra.usecase.changePin.base

import co.dalmelor.ott.vectra.string.StringKey

interface BaseChangePinDialogView {

    fun close()
    fun showResultMessage(key: StringKey, closeMessageAction: () -> Unit)

    fun getOldPin(): String
    fun getNewPin(): String
    fun getNewPinFromConfirmInput(): String
}
