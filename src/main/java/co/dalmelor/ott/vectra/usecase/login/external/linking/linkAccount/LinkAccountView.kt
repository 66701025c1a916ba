/*
 * Contract the link-account presenter drives: it exposes the linking token and token sources the
 * presenter reads, plus setters for link, message, email hint, icon and tap handlers.
 */
package co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount

import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginView
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

interface LinkAccountView : ExternalLoginView<LinkAccountNavigator> {

    val linkingToken: String
    val linkingTokenSource: TokenSource
    val linkTokenSource: TokenSource


    fun setLinkAccountUrl(link: String)
    fun setLinkAccountMessage(message: String)
    fun setLinkAccountEmailHint(hint: String)
    fun setOnForgotPasswordLinkTapAction(action: () -> Unit): Unit?
    fun setEmailInputIcon(isMailBox: Boolean)
}
