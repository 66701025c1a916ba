/*
 * Sets up the linking landing view once it is attached, filling in its link and message from the
 * view's token source and setting two tap actions. The proceed action hands the view's token and
 * source to the navigator. The link action opens the same register link in a browser.
 */
package co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

class LinkingLandingPresenter(

) : BasePresenter<LinkingLandingView>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnProceedToLinkingAction()
        setupViewTexts()
        setViewOnLinkTapAction()
    }

    private fun setOnProceedToLinkingAction() {
        view?.apply {
            // The token is captured when the action is set, while the source in the lambda is read
            // from the view at tap time.
            val linkingToken = linkingToken
            setOnGoToLoginAction {
                navigator?.moveToLinking(linkingToken, this.linkingTokenSource)
            }
        }
    }

    private fun setupViewTexts() {
        view?.apply {
            setLinkingLink(getRegisterLink(linkingTokenSource))
            setLinkingMessage(getMessageFromSettings(linkingTokenSource))
        }
    }

    private fun setViewOnLinkTapAction() {
        view?.apply {
            setOnLinkTapAction {
                // The link is worked out again on each tap.
                openBrowserWithUrl(this@LinkingLandingPresenter.getRegisterLink(linkingTokenSource))
            }
        }
    }

    private fun getRegisterLink(source: TokenSource): String {
        // The register link is the client area login of the account settings for the source's
        // system.
        return AccountType.getSettings(source.system).clientAreaLogin
    }

    private fun getMessageFromSettings(source: TokenSource): String {
        // The message is formatted with the method's common name and the source's common name. The
        // static message is used only when this yields null, and the !! throws if that is null
        // too.
        return view?.getString(StringKey.MULTI_LOGIN_LINK_ACCOUNT_MESSAGE)?.let { message ->
            StringFormatter.format(
                message,
                source.method.commonName,
                source.commonName
            )
        }
            ?: view?.getString(StringKey.MULTI_LOGIN_LINK_ACCOUNT_MESSAGE_STATIC)!!
    }
}
