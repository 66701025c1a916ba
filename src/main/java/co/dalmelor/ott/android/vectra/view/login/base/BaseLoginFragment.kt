/*
 * Shared base for the mobile login screens, inflating fragment_login. The presenter drives it
 * through view callbacks: it toggles the loading bar, hands in lambdas that the fragment wires to
 * widget listeners, and asks for analytics and side-menu setup. Every widget is looked up through
 * requireView, so these callbacks need the fragment's view to exist. selectedSystem is never
 * assigned here; the base only reads it when the login button is tapped.
 */
package co.dalmelor.ott.android.vectra.view.login.base

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.obtainToken
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginNavigator
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginPresenter
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginView

import com.google.firebase.analytics.FirebaseAnalytics

import unnamed.makeInvisible
import unnamed.makeVisible

abstract class BaseLoginFragment<
        PresenterType : MobileLoginPresenter<ViewType, NavigatorType>,
        ViewType : MobileLoginView<NavigatorType>,
        NavigatorType : MobileLoginNavigator>() :
    MobileBaseFragment<PresenterType, ViewType>(),
    MobileLoginView<NavigatorType> {
    /**
     * Stays null until something assigns it, and is passed to the login action as it is, so a tap
     * with no choice sends null.
     */
    protected var selectedSystem: AccountSystem? = null

    override val layoutResId: Int get() = R.layout.fragment_login

    override fun showTransactionAlert(key: StringKey) {
        // The qualified super call picks MobileLoginView's implementation rather than the one from
        // the fragment base.
        super<MobileLoginView>.showTransactionAlert(key)
    }

    override fun setUserId(login: String) {
        val parentActivity = activity
        // Only a MainActivity host sets the login as the Firebase Analytics user id; any other
        // host skips it without error.
        if (parentActivity is MainActivity) {
            FirebaseAnalytics.getInstance(parentActivity).setUserId(login)
        }
    }

    override fun showLoading() {
        // If the layout has no such bar, the safe call does nothing, but requireView still throws
        // when there is no view.
        requireView().findViewById<View>(R.id.fragmentLoginLoadingBarV)?.makeVisible()
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.fragmentLoginLoadingBarV)?.makeInvisible()
    }

    private fun hideLoginUI() {
        requireView().findViewById<Button>(R.id.fragmentLoginLoginBtn)?.makeInvisible()
        requireView().findViewById<View>(R.id.fragmentLoginInputInclude)?.makeInvisible()
        requireView().findViewById<View>(R.id.fragmentLoginPasswordInclude)?.makeInvisible()
        requireView().findViewById<View>(R.id.fragmentLoginSystemDropDownInclude)?.makeInvisible()
    }

    private fun showLoginUI() {
        requireView().findViewById<Button>(R.id.fragmentLoginLoginBtn)?.makeVisible()
        requireView().findViewById<View>(R.id.fragmentLoginInputInclude)?.makeVisible()
        requireView().findViewById<View>(R.id.fragmentLoginInputInclude)?.makeVisible()
        requireView().findViewById<View>(R.id.fragmentLoginPasswordInclude)?.makeVisible()
        requireView().findViewById<View>(R.id.fragmentLoginSystemDropDownInclude)?.makeVisible()
    }

    override fun setOnLoginBtnTapAction(action: (login: String, password: String, accountSystem: AccountSystem?) -> Unit) {
        // The listener reads both text fields at tap time rather than when it is registered, so
        // the action gets whatever text is current then.
        requireView().findViewById<Button>(R.id.fragmentLoginLoginBtn)?.setOnClickListener {
            val loginInput = requireView().findViewById<EditText>(R.id.fragmentLoginEt)
            val passwordInput = requireView().findViewById<EditText>(R.id.fragmentLoginPasswordTv)
            action(
                loginInput?.text.toString(),
                passwordInput?.text.toString(),
                selectedSystem
            )
        }
    }

    override fun initSideMenuView() {
        (activity as? MainActivity)?.initDrawer()
    }

    override fun setOnNotificationTokenObtainedAction(action: (token: String) -> Unit) {
        // Passes the action on to the obtainToken extension on this fragment, which calls it back
        // with the token.
        this.obtainToken(action)
    }

    override fun setOnForgotPasswordTapAction(action: () -> Unit) {
        requireView().findViewById<TextView>(R.id.fragmentMultiOperatorLoginForgotPasswordTv)
            .setOnClickListener {
                action()
            }
    }
}
