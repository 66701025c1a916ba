/*
 * Runs a two-state flow on the main button of the forgot-password screen. Once the view is
 * attached, a tap validates the e-mail in the view and sends a password reset request through the
 * interactor, with loading shown. If the request succeeds, the same button is relabelled to lead
 * to e-mail login, the e-mail field and icon are hidden and an info text appears. Each step reads
 * the view itself, so it stops early when no view is attached.
 */
package co.dalmelor.ott.vectra.usecase.forgotPassword

import co.dalmelor.ott.interactor.forgotPassword.ForgotPasswordInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.inputs.getValidatedEmailOrNull
import org.kodein.di.instance

class ForgotPasswordPresenter : BasePresenter<ForgotPasswordView>() {

    private val interactor: ForgotPasswordInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupMainBtnToSendEmail()
    }

    private fun setupMainBtnToSendEmail() {
        // Without a view, no tap action is set and the button stays inert.
        val view = this.view ?: return

        view.setMainBtnTapAction { sendNewPasswordRequest() }
    }

    private fun sendNewPasswordRequest() {
        val view = this.view
        // A null result from validation stops here, so no request is sent.
        val email = getValidatedEmailOrNull(interactor, view?.email) ?: return

        launchWithLoading {
            runBlockOrShowError(interactor.sendNewPasswordRequest(email = email)) {
                setupMainBtnForLoginNavigation()
            }
        }
    }

    // After the e-mail is sent, the main button switches to navigating back to login.
    fun setupMainBtnForLoginNavigation() {
        val view = this.view ?: return

        // The view is passed down so the helpers need no null checks of their own.
        setupMainBtnForLoginNavigation(view)
        setupEmailInputForLoginNavigation(view)

        view.setInfoText(view.getString(StringKey.FORGOT_PASSWORD__EMAIL_SEND_INFO))
    }

    private fun setupMainBtnForLoginNavigation(view: ForgotPasswordView) {
        view.setMainBtnText(view.getString(StringKey.FORGOT_PASSWORD__MOVE_TO_LOGIN))
        // Reassigns the tap action, so taps after success go to login instead of sending again.
        view.setMainBtnTapAction {
            // A safe call, so a tap does nothing while no navigator is set.
            view.navigator?.moveToEmailLogin()
        }
    }

    private fun setupEmailInputForLoginNavigation(view: ForgotPasswordView) {
        view.hideEmailIcon()
        view.hideEmailInput()
    }
}
