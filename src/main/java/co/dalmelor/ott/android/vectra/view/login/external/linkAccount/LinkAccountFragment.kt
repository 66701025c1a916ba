/*
 * Shows the account-linking screen, which the injected presenter drives through the
 * LinkAccountView methods below. Those methods set texts, hints, an icon and tap actions on views
 * found by id in the layout. The token and its source are read again from the fragment arguments
 * on every access. Most view methods call requireView(), so they work only while the fragment's
 * view exists.
 */
package co.dalmelor.ott.android.vectra.view.login.external.linkAccount

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.LinkingBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideCastButton
import co.dalmelor.ott.android.vectra.util.extension.openBrowser
import co.dalmelor.ott.android.vectra.view.login.external.ExternalLoginFragment
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountNavigator
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountPresenter
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountView
import org.kodein.di.instance

class LinkAccountFragment :
    ExternalLoginFragment<LinkAccountPresenter, LinkAccountView, LinkAccountNavigator>(),
    LinkAccountView {

    /**
     * Resolved lazily from the Kodein container on first use and exposed through the presenter
     * getter.
     */
    private val _presenter: LinkAccountPresenter by instance()

    override val navigator: LinkAccountNavigator by instance()

    /**
     * Delegates to a public helper so the forgot-password binding can also be made without the
     * view interface.
     */
    override fun setOnForgotPasswordLinkTapAction(function: () -> Unit) {
        bindForgotPasswordLinkTapAction(function)
    }

    override val presenter: LinkAccountPresenter
        get() = _presenter

    override fun setupView() {
        // Runs the base setup first, then overrides the account system and hides the cast button.
        super<ExternalLoginFragment>.setupView()
        // No operator is picked here: the account is looked up in the system the token came from.
        selectedSystem = AccountSystem.custom(linkTokenSource.system)
        hideCastButton()
    }

    override val navControllerHolderTag: NavControllerHolderTag get() =
        NavControllerHolderTag.LINK_ACCOUNT

    /**
     * Not cached, so each read goes back to the arguments bundle.
     */
    override val linkingToken: String
        get() = readTokenFromBundle(arguments)

    override val linkTokenSource: TokenSource
        get() = readTokenSourceFromBundle(arguments)

    /**
     * The same value as linkTokenSource; both read one bundle entry.
     */
    override val linkingTokenSource: TokenSource
        get() = readTokenSourceFromBundle(arguments)

    fun bindForgotPasswordLinkTapAction(action: () -> Unit) {
        requireView().findViewById<TextView>(R.id.fragmentLoginForgotPasswordTv).setOnClickListener {
            action()
        }
    }

    override fun setLinkAccountMessage(message: String) {
        requireView().findViewById<TextView>(R.id.fragmentLoginSubtitle).text = message
    }

    override fun setLinkAccountUrl(link: String) {
        requireView().findViewById<TextView>(R.id.fragmentLinkAccountLinkUrl).text = link
    }

    override fun setOnLinkUrlTapAction(action: () -> Unit) {
        requireView().findViewById<TextView>(R.id.fragmentLinkAccountLinkUrl).setOnClickListener {
            action()
        }
    }

    override fun openBrowserWithUrl(url: String) {
        openBrowser(url)
    }

    override fun setLinkAccountEmailHint(hint: String) {
        // The EditText sits inside an included layout, so the include's root is looked up first
        // and searched next.
        requireView().findViewById<View>(R.id.fragmentLoginInputInclude)
            .findViewById<EditText>(R.id.fragmentLoginEt).hint = hint
    }

    override fun setEmailInputIcon(isMailBox: Boolean) {
        // A true flag picks the email icon and a false flag picks ic_nr_client.
        val iconResId = if (isMailBox) R.drawable.ic_email else R.drawable.ic_nr_client
        requireView().findViewById<ImageView>(R.id.fragmentLoginIconIv).setImageResource(iconResId)
    }

    override val layoutResId: Int get() = R.layout.fragment_link_account

    override val mvpView: LinkAccountFragment get() = this

    /**
     * Left empty because this screen offers no system choice; setupView takes the system from the
     * token source.
     */
    override fun showLoginSystems(systemList: List<AccountSystem>) {
    }

    /**
     * The companion implements LinkingBundleManager, so that interface's members can be called on
     * the class name.
     */
    companion object : LinkingBundleManager
}
