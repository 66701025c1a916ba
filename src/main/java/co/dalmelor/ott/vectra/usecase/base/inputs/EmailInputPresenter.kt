/*
 * Checks an email with the given validator and shows the result on the presenter's email input
 * view, if one is attached.
 */
package co.dalmelor.ott.vectra.usecase.base.inputs

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

fun <T> BasePresenter<T>.getValidatedEmailOrNull(
    validator: EmailInputValidator,
    email: String?
): String? where T : EmailInputContainerView, T : BaseCommonView<out Navigator> {
    // A valid email clears the error styling and is returned; an invalid one shows the
    // forgot-password error text and error styling and yields null, so callers can stop on null.
    return if (validator.isEmailValid(email)) {
        view?.setEmailInputDefaultState()
        view?.hideEmailErrorView()
        email
    } else {
        view?.apply {
            showEmailErrorText(getString(StringKey.FORGOT_PASSWORD__EMAIL_ERROR_TEXT))
            showEmailErrorView()
            setEmailInputErrorState()
        }
        null
    }
}
