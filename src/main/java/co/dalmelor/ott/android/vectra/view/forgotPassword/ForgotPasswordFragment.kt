/*
 * Renders the forgot-password screen for its presenter. The info text, the main button's label and
 * tap action, and the email field are found by id in the inflated layout on each call. The
 * presenter and navigator come from Kodein injection, the fragment serves as its own MVP view, and
 * setup also hides the cast button. Several email error-state callbacks are no-ops, so errors
 * appear only as the EditText's own error text.
 */
package co.dalmelor.ott.android.vectra.view.forgotPassword

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideCastButton
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordNavigator
import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordPresenter
import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordView
import org.kodein.di.instance
import unnamed.makeInvisible
import unnamed.makeVisible

class ForgotPasswordFragment :
    MobileBaseFragment<ForgotPasswordPresenter, ForgotPasswordView>(), ForgotPasswordView {

    override val layoutResId = R.layout.fragment_forgot_password

    override val presenter: ForgotPasswordPresenter by instance()

    override val navControllerHolderTag = NavControllerHolderTag.FORGOT_PASSWORD

    override val mvpView: ForgotPasswordFragment
        get() = this

    override val navigator: ForgotPasswordNavigator by instance()

    /**
     * requireNotNull(view) throws before the view exists or after it is destroyed, so the
     * presenter must call these setters only while the view is alive.
     */
    override fun setInfoText(text: String) {
        requireNotNull(view)
            .findViewById<TextView>(R.id.fragmentForgotPasswordMessage).text = text
    }

    override fun setMainBtnText(text: String) {
        requireNotNull(view)
            .findViewById<Button>(R.id.fragmentForgotPasswordLoginBtn).text = text
    }

    override fun setMainBtnTapAction(action: () -> Unit) {
        requireNotNull(view)
            .findViewById<Button>(R.id.fragmentForgotPasswordLoginBtn)
            .setOnClickListener { action() }
    }

    override fun setupView() {
        // The base setup runs first, then the cast button is hidden on top of it.
        super<MobileBaseFragment>.setupView()
        hideCastButton()
    }

    override fun setEmailInputErrorState() {
        // do nothing
    }

    /**
     * Reads the field's current text on each access, and requireView() throws when no view is
     * attached.
     */
    override val email: String
        get() = requireView().findViewById<EditText>(R.id.fragmentLoginEt).text.toString()

    override fun showEmailErrorView() {
        // do nothing
    }

    override fun hideEmailErrorView() {
        // do nothing
    }

    /**
     * Setting error shows the message on the field itself.
     */
    override fun showEmailErrorText(text: String) {
        requireView().findViewById<EditText>(R.id.fragmentLoginEt).apply {
            error = text
        }
    }

    /**
     * In the default state the field is visible and the icon is invisible, so the icon still holds
     * its layout space.
     */
    override fun setEmailInputDefaultState() {
        requireView().findViewById<EditText>(R.id.fragmentLoginEt).apply { makeVisible() }
        requireView().findViewById<ImageView>(R.id.fragmentLoginIconIv).apply { makeInvisible() }
    }

    override fun hideEmailInput() {
        requireView().findViewById<EditText>(R.id.fragmentLoginEt).makeInvisible()
    }

    override fun hideEmailIcon() {
        requireView().findViewById<ImageView>(R.id.fragmentLoginIconIv).makeInvisible()
    }
}
