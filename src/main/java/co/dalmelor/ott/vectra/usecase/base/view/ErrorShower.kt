/*
 * Contract for errors that are shown to the user or only logged internally, each given as a string
 * key or as text.
 */
package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.util.error.UIError
import co.dalmelor.ott.vectra.string.StringKey

interface ErrorShower {
    fun showUIError(uiError: UIError)

    fun showError(messageKey: StringKey)

    fun logInternalError(messageKey: StringKey)

    fun showError(message: String)

    fun logInternalError(message: String)
}
