/*
 * Screen contract that supplies the token and its source to link, shows a message and a link, and
 * takes callbacks for the proceed and link taps.
 */
package co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

interface LinkingLandingView : BaseCommonView<LinkingLandingNavigator> {

    val linkingToken: String

    val linkingTokenSource: TokenSource

    fun openBrowserWithUrl(url: String)

    fun setOnGoToLoginAction(action: () -> Unit)

    fun setLinkingMessage(message: String)

    fun setLinkingLink(link: String)

    fun setOnLinkTapAction(action: () -> Unit)
}
