/*
 * Shows the account-linking landing screen: it displays a message and a tappable link, wires a
 * button to a login action, and opens a browser on request, while the presenter decides what to
 * show through the view setters. The linking token and its source arrive in the fragment
 * arguments, written through the companion's bundle manager when a navigator builds the bundle.
 * The token is copied into a field during setupView, so presenter code that reads linkingToken
 * must run after that call.
 */
package co.dalmelor.ott.android.vectra.view.login.external.linkingLanding

import android.widget.Button
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.LinkingBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideCastButton
import co.dalmelor.ott.android.vectra.util.extension.openBrowser
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingNavigator
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingPresenter
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingView
import org.kodein.di.instance

class LinkingLandingFragment : MobileBaseFragment<LinkingLandingPresenter, LinkingLandingView>(), LinkingLandingView {

    private val _presenter: LinkingLandingPresenter by instance()

    /**
     * Keeps its initial value until setupView reads the token from the arguments; the private
     * setter means only this class can change it.
     */
    override var linkingToken: String = "NULL_TOKEN"
        private set

    override val navigator: LinkingLandingNavigator by instance()
    override val presenter: LinkingLandingPresenter
        get() = _presenter

    /**
     * Read from the arguments again on each access rather than stored, unlike the token.
     */
    override val linkingTokenSource: TokenSource
        get() = readTokenSourceFromBundle(arguments)

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.LINKING_LANDING

    override val mvpView: LinkingLandingFragment
        get() = this

    override val layoutResId: Int
        get() = R.layout.fragment_linking_landing

    override fun setOnGoToLoginAction(action: () -> Unit) {
        // The !! throws if the view does not exist yet or any more, so this and the other setters
        // must be called between view creation and destruction.
        view!!.findViewById<Button>(R.id.fragmentLinkingLandingBtn).setOnClickListener { action.invoke() }

    }

    override fun setLinkingMessage(message: String) {
        view!!.findViewById<TextView>(R.id.fragmentLoginLinkMessage).text = message
    }

    override fun setLinkingLink(link: String) {
        view!!.findViewById<TextView>(R.id.fragmentLoginLinkSite).text = link
    }

    override fun setOnLinkTapAction(action: () -> Unit) {
        // This is the same TextView that setLinkingLink fills, so the shown link text itself is
        // the tap target.
        view!!.findViewById<TextView>(R.id.fragmentLoginLinkSite).setOnClickListener { action.invoke() }
    }

    override fun setupView() {
        super<MobileBaseFragment>.setupView()
        // Runs after the base setup, so the arguments are read once the base class has done its
        // own setup.
        linkingToken = readTokenFromBundle(arguments)
        hideCastButton()
    }

    override fun openBrowserWithUrl(url: String) = openBrowser(url)

    override fun showTransactionAlert(key: StringKey) {
        super.showTransactionAlert(key)
    }

    /**
     * Supplies readTokenFromBundle and readTokenSourceFromBundle here, and createBundle to the
     * navigators that open this screen, so writing and reading the arguments go through one
     * manager.
     */
    companion object : LinkingBundleManager
}
