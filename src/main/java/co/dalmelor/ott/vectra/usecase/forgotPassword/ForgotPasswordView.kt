/*
 * The contract the forgot-password presenter drives. It adds setters for the info text and for the
 * main button's label and tap action, and calls that hide the e-mail input and icon.
 */
package co.dalmelor.ott.vectra.usecase.forgotPassword

import co.dalmelor.ott.vectra.usecase.base.inputs.EmailInputContainerView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface ForgotPasswordView :
    BaseCommonView<ForgotPasswordNavigator>,
    LoadingView,
    EmailInputContainerView {

    fun setInfoText(text: String)
    fun setMainBtnTapAction(action: () -> Unit)
    fun setMainBtnText(text: String)
    fun hideEmailInput()
    fun hideEmailIcon()
}
