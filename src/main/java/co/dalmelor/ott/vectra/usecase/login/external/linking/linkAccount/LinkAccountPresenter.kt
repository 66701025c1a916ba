/*
 * Drives the account-linking screen. Once the view is attached, it wires tap handlers and fills
 * the link, message, hint and icon from the view's token source and per-system account settings. A
 * login submit sends the credentials plus the view's linking token to the interactor. It then
 * resolves and follows the resulting navigation, showing an error from either step.
 */
package co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginPresenter
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

class LinkAccountPresenter : ExternalLoginPresenter<LinkAccountView, LinkAccountNavigator>() {

    /**
     * Base setup runs first; each local step below goes through view?, so it does nothing when no
     * view is attached.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnLoginTokenAction()
        setOnLoginExternalButtonsTapAction()
        setShowAuthErrorAction()
        setOnPasswordLinkTapAction()
        setTextsFromTokenSource()
        setViewOnLinkTapAction()
    }

    private fun setOnPasswordLinkTapAction() {
        view?.apply {
            setOnForgotPasswordLinkTapAction {
                navigator?.moveToForgotPassword()
            }
        }
    }

    override fun onLoginBtnClick(login: String, password: String, accountSystem: AccountSystem?) {
        // Blank login or password, or no account system, is ignored silently with no error shown.
        if (login.isNotBlank() && password.isNotBlank() && accountSystem != null) {
            launchWithBlockingLoading {
                interactor.logIn(login, password, accountSystem, view?.linkingToken, null)
                    .runBlockOrShowError {
                        getLoginNavigation(it).runBlockOrShowError(::moveToScreen)
                    }
            }
        }
    }

    private fun setTextsFromTokenSource() {
        view?.run {
            val source = linkTokenSource
            setLinkAccountUrl(source.getRegisterLink())
            setLinkAccountMessage(source.getMessageFromSettings())
            setLinkAccountEmailHint(source.getEmailHintFromSettings())
            setEmailInputIcon(source.getIsEmailIconMailbox())
        }
    }

    private fun setViewOnLinkTapAction() {
        view?.run {
            setOnLinkUrlTapAction {
                linkingTokenSource.getRegisterLink().let(::openBrowserWithUrl)
            }
        }
    }

    /**
     * The link comes from the settings of the source's system, so sources sharing a system share a
     * link.
     */
    private fun TokenSource.getRegisterLink() = AccountType.getSettings(system).clientAreaLogin

    /**
     * Fills the message with the method's common name, then the source's own; a null lookup falls
     * back to the static text, and !! throws if both are null.
     */
    private fun TokenSource.getMessageFromSettings(): String =
        (view?.getString(StringKey.MULTI_LOGIN_LINK_ACCOUNT_MESSAGE)?.let {
            StringFormatter.format(it, method.commonName, commonName)
        } ?: view?.getString(StringKey.MULTI_LOGIN_LINK_ACCOUNT_MESSAGE_STATIC))!!


    private fun TokenSource.getEmailHintFromSettings(): String =
        AccountType.getSettings(system).clientIdHint.let { getString(it) }

    /**
     * Main and PureOtt get the mailbox icon, the rest do not; with no else branch, every new
     * TokenSource subtype needs a case here.
     */
    private fun TokenSource.getIsEmailIconMailbox(): Boolean = when (this) {
        is TokenSource.MultiMedia -> false
        is TokenSource.Main -> true
        is TokenSource.SGT -> false
        is TokenSource.Vectra -> false
        is TokenSource.PureOtt -> true
    }
}
