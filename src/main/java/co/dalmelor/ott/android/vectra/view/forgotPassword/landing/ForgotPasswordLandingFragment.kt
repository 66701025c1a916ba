/*
 * Builds the forgot-password landing screen as an MVP view and hands its presenter, navigator,
 * nav-controller tag and layout to MobileBaseFragment. The presenter and navigator are pulled
 * lazily from Kodein through instance(), and the presenter getter just returns the injected one.
 * The proceed button's behaviour is not fixed here; whoever holds the view supplies it through
 * setOnProceedButtonTapAction.
 */
package co.dalmelor.ott.android.vectra.view.forgotPassword.landing

import android.widget.Button
import androidx.annotation.LayoutRes
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideCastButton
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingNavigator
import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingPresenter
import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingView
import org.kodein.di.instance

class ForgotPasswordLandingFragment : MobileBaseFragment<ForgotPasswordLandingPresenter, ForgotPasswordLandingView>(),
                                      ForgotPasswordLandingView {

    /**
     * The Kodein instance() delegate resolves on first access, so the presenter is only looked up
     * once something reads presenter.
     */
    private val injectedPresenter: ForgotPasswordLandingPresenter by instance()

    override val navigator: ForgotPasswordLandingNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.FORGOT_PASSWORD_LANDING

    override val presenter: ForgotPasswordLandingPresenter
        get() = injectedPresenter

    override fun setOnProceedButtonTapAction(action: () -> Unit) {
        // view!! throws if this is called before the fragment's view exists or after it is gone.
        // Each call replaces the button's earlier listener.
        view!!.findViewById<Button>(R.id.fragmentForgotPasswordLandingLoginBtn).setOnClickListener {
            action()
        }
    }

    override fun setupView() {
        // The base setup runs first; only after it is the cast button hidden for this screen.
        super<MobileBaseFragment>.setupView()
        hideCastButton()
    }

    override val mvpView: ForgotPasswordLandingFragment
        get() = this

    @get:LayoutRes
    override val layoutResId: Int get() = R.layout.fragment_forgot_password_landing
}
