/*
 * Login screen that plugs a presenter and navigator resolved from Kodein into the
 * ExternalLoginFragment flow and reports itself as the MVP view. Its companion object is a
 * LoginBundleManager, so bundle helpers are reached through the class name.
 */
package co.dalmelor.ott.android.vectra.view.login

import co.dalmelor.ott.android.vectra.common.bundle.LoginBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.login.external.ExternalLoginFragment
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.usecase.login.LoginNavigator
import co.dalmelor.ott.vectra.usecase.login.LoginPresenter
import co.dalmelor.ott.vectra.usecase.login.LoginView

import org.kodein.di.instance

class LoginFragment : ExternalLoginFragment<LoginPresenter, LoginView, LoginNavigator>(), LoginView {

    companion object BundleManager : LoginBundleManager

    override val navigator: LoginNavigator by instance<LoginNavigator>()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.LOGIN

    /**
     * Resolved lazily from the Kodein container on first access; the presenter property hands out
     * this same instance.
     */
    private val _presenter: LoginPresenter by instance<LoginPresenter>()

    override val presenter: LoginPresenter
        get() = _presenter

    /**
     * The list of login systems is accepted and discarded, so nothing is drawn from it here.
     */
    override fun showLoginSystems(systemList: List<AccountSystem>) = Unit

    override val mvpView: LoginFragment
        get() = this
}
