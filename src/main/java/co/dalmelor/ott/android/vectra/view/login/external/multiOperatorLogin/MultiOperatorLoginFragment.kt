/*
 * Runs the multi-operator login screen: the user picks an operator (account system) from a
 * drop-down, enters a client id and password, and taps login. The injected presenter drives the
 * screen through the MultiOperatorLoginView callbacks, and the fragment wires each action to its
 * widgets. The chosen operator is kept in selectedSystem, which both the login tap and getToken
 * read. During setupView the fragment also requests a Firebase App Check token in the background
 * and caches it for getAppCheckToken. getToken fetches a Firebase ID token for the current user
 * and passes it on with a TokenSource derived from the chosen operator.
 */
package co.dalmelor.ott.android.vectra.view.login.external.multiOperatorLogin

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.LoginBundleManager
import co.dalmelor.ott.android.vectra.common.util.extension.underline
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.dropdown.DropDownDialog
import co.dalmelor.ott.android.vectra.view.login.external.ExternalLoginFragment
import co.dalmelor.ott.android.vectra.view.login.external.addOnCompleteListenerWithResultFolding
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.account.model.systemSetting.MultimediaAccountSettings
import co.dalmelor.ott.service.account.account.model.systemSetting.PureAccountSettings
import co.dalmelor.ott.service.account.account.model.systemSetting.SgtAccountSettings
import co.dalmelor.ott.service.account.account.model.systemSetting.VectraAccountSettings
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource
import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginNavigator
import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginPresenter
import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginView

import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.GetTokenResult

import io.github.aakira.napier.Napier

import kotlinx.android.synthetic.main.fragment_multi_operator_login.view.*

import org.kodein.di.instance

import timber.log.Timber

import unnamed.makeGone
import unnamed.makeVisible

class MultiOperatorLoginFragment :
    ExternalLoginFragment<MultiOperatorLoginPresenter, MultiOperatorLoginView, MultiOperatorLoginNavigator>(),
    MultiOperatorLoginView {

    companion object BundleManager : LoginBundleManager

    override val navigator: MultiOperatorLoginNavigator by instance()
    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.MULTI_OPERATOR_LOGIN

    override val mvpView get() = this

    private val _presenter: MultiOperatorLoginPresenter by instance()
    override val presenter get() = _presenter

    /**
     * Stays null until the async request started in initAppCheck succeeds, and stays null if it
     * fails, so an early getAppCheckToken call returns null.
     */
    private var appCheckToken : String? = null

    override val selectedAccountSystem: AccountSystem?
        get() = selectedSystem
    /**
     * Set by the presenter and called from selectSystem on every in-range selection, including
     * when an earlier choice is re-applied.
     */
    private var onAccountSystemChangeAction: ((accountSystem: AccountSystem) -> Unit)? = null

    override fun setOnAccountSystemChangeAction(action: (accountSystem: AccountSystem) -> Unit) {
        onAccountSystemChangeAction = action
    }

    override val layoutResId get() = R.layout.fragment_multi_operator_login

    override fun setupView() {
        // Base view setup runs first, then the App Check request starts.
        super<ExternalLoginFragment>.setupView()
        initAppCheck()
    }

    override fun setClientIdHint(hint: String?) {
        // view!! throws if this is called before the view exists or after it is destroyed; the
        // same holds for every view!! access below.
        view!!.fragmentLoginEt?.hint = hint
    }

    override fun showTermsAndRegulations() {
        // Each label is filled with uppercase underlined text before it is shown; a missing view
        // is skipped by the safe call.
        view!!.fragmentLoginAgreement_label?.run {
            text = getString(StringKey.AGREEMENT_LABEL).uppercase().underline()
            makeVisible()
        }

        view!!.fragmentLoginMy_account__privacy_policy?.run {
            text = getString(StringKey.MY_ACCOUNT__PRIVACY_POLICY).uppercase().underline()
            makeVisible()
        }

        view!!.fragmentLoginMy_account_btn_cookies?.run {
            text = getString(StringKey.MULTI_LOGIN__BUTTON_COOKIES).uppercase().underline()
            makeVisible()
        }
    }

    override fun hideTermsAndRegulations() {
        view!!.fragmentLoginAgreement_label.makeGone()
        view!!.fragmentLoginMy_account__privacy_policy.makeGone()
        view!!.fragmentLoginMy_account_btn_cookies.makeGone()
    }

    override fun showForgotPassword() {
        view!!.fragmentMultiOperatorLoginForgotPasswordTv.makeVisible()
    }

    override fun hideForgotPassword() {
        view!!.fragmentMultiOperatorLoginForgotPasswordTv.makeGone()
    }

    override fun setOnRegulationButtonTapAction(action: () -> Unit) {
        view!!.fragmentLoginAgreement_label.setOnClickListener {
            action()
        }
    }

    override fun setOnTvOperatorBtnTapAction(action: () -> Unit) {
    }

    override fun setOnPoliciesButtonTapAction(action: () -> Unit) {
        view!!.fragmentLoginMy_account__privacy_policy.setOnClickListener {
            action()
        }
    }

    override fun setOnCookiesButtonTapAction(action: () -> Unit) {
        view!!.fragmentLoginMy_account_btn_cookies?.setOnClickListener {
            action()
        }
    }

    override fun getAppCheckToken() : String? {
        return appCheckToken
    }

    override fun showLoginSystems(systemList: List<AccountSystem>) {
        view!!.fragmentLoginSystemEt?.run {
            // The field is cleared to its hint each time a list arrives, and selectSystem refills
            // it if the earlier choice is still offered.
            setText("")
            setHint(getString(StringKey.ATV_LOGIN_CHOOSE).uppercase())
        }
        // On an empty list no new click listener is attached.
        if (!systemList.isNullOrEmpty()) {
            // indexOf gives -1 when the earlier choice is not in the new list; selectSystem then
            // ignores it, so the field stays blank while selectedSystem keeps its old value.
            selectedSystem?.let { system -> selectSystem(systemList.indexOf(element = system), systemList) }
            view!!.fragmentLoginSystemDropDown?.setOnClickListener {
                // The dialog lists display names in systemList order, so the tapped position
                // indexes systemList directly.
                DropDownDialog.BundleManager.show(
                    title = getString(StringKey.MULTI_LOGIN__OPERATOR_PICKER_HEADER),
                    list = systemList.map { system -> system.displayName },
                    fragmentManager = parentFragmentManager
                ) { position ->
                    selectSystem(position, systemList)
                }
            }
        }
    }

    private fun selectSystem(position: Int, systemList: List<AccountSystem>) {
        // Filters out positions such as -1 from indexOf.
        if (position in systemList.indices) {
            val system = systemList[position]
            view!!.fragmentLoginSystemEt?.setText(system.displayName)
            // A blank display name leaves selectedSystem null, yet the change callback below still
            // receives that system.
            selectedSystem = system.takeIf { element -> element.displayName.isNotBlank() }
            onAccountSystemChangeAction?.invoke(system)
        }
    }

    private fun initAppCheck() {
        // Passing true forces a fresh token instead of a cached one.
        FirebaseAppCheck.getInstance().getAppCheckToken(true).addOnCompleteListenerWithResultFolding(onSuccess = {
            appCheckToken = it?.token
            Napier.d("AppCheck token retrieved", null, "AppCheckService")
        }, onError = { exception ->
            Napier.d("Could not fetch AppCheck token: $exception", null, "AppCheckService")
        })
    }

    /**
     * Field texts are read at tap time, not when the listener is set; a missing field view yields
     * the string "null".
     */
    override fun setOnLoginBtnTapAction(action: (String, String, AccountSystem?) -> Unit) {
        view!!.fragmentLoginLoginBtn?.setOnClickListener {
            action(
                view!!.fragmentLoginEt?.text.toString(),
                view!!.fragmentLoginPasswordTv?.text.toString(),
                selectedSystem
            )
        }
    }

    /**
     * Returns null when no Firebase user is signed in; otherwise it returns the refreshed ID-token
     * task with its completion handling attached.
     */
    override fun getToken(): Task<GetTokenResult>? {
        return firebaseAuth.currentUser?.let { firebaseUser ->
            firebaseUser.getIdToken(true).addOnCompleteListenerWithResultFolding(
                onSuccess = { result ->
                    val providerId = result?.signInProvider
                    val tokenSource = getTokenSource(providerId)
                    result?.token?.let { token ->
                        if (tokenSource != null) {
                            // Runs only when both the token and a TokenSource exist, so with no
                            // operator selected a fetched token is dropped.
                            onLogInButtonAction?.invoke(token, tokenSource)
                        }
                    }
                },
                onError = {
                    Timber.tag("LoginError").e("getToken failed")
                    errorShowAction?.invoke()
                }
            )
        }
    }

    /**
     * Maps the selected operator's settings object to the matching TokenSource, which carries the
     * provider id; it returns null when nothing is selected. The when has no else branch, so its
     * four cases cover every value getSettings can return.
     */
    private fun getTokenSource(providerId: String?) = selectedSystem?.let { accountSystem ->
            when (AccountType.getSettings(accountSystem.name)) {
                VectraAccountSettings -> TokenSource.Vectra(providerId)
                SgtAccountSettings -> TokenSource.SGT(providerId)
                PureAccountSettings -> TokenSource.PureOtt(providerId)
                MultimediaAccountSettings -> TokenSource.MultiMedia(providerId)
            }
        }


}
