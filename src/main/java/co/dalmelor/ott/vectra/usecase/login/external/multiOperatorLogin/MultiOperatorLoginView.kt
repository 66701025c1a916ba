/*
 * Declares the screen contract a presenter drives for login across several account systems: it
 * registers callbacks for account system changes and cookie, regulation and policy taps, shows or
 * hides the forgot-password and terms sections, and reads back the chosen account system and an
 * app check token.
 */
package co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin

import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginView

interface MultiOperatorLoginView : ExternalLoginView<MultiOperatorLoginNavigator> {
    fun setOnAccountSystemChangeAction(action: (AccountSystem) -> Unit)
    val selectedAccountSystem: AccountSystem?
    fun showForgotPassword()
    fun hideForgotPassword()
    fun setOnCookiesButtonTapAction(action: () -> Unit)
    fun showTermsAndRegulations()
    fun setOnRegulationButtonTapAction(action: () -> Unit)
    fun hideTermsAndRegulations()
    fun setClientIdHint(hint: String?)
    fun getAppCheckToken(): String?
    fun setOnPoliciesButtonTapAction(action: () -> Unit)
}
