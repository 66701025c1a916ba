/*
 * Presenter for a login screen where the user first picks an operator (account system), then signs
 * in with a login and password or through Google, Facebook or Apple. On view attach it registers
 * every view callback and starts fetching the operator list. The list is kept in loginSystems, and
 * the operator last sent to the interactor is what regulation, privacy and cookie links read from
 * interactor.system when tapped. Choosing an operator updates the session and the
 * operator-specific parts of the form. The login button validates input, then logs in under a
 * blocking loader and navigates or shows an error.
 */
package co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginPresenter
import java.util.Locale
import kotlinx.coroutines.launch

class MultiOperatorLoginPresenter :
    ExternalLoginPresenter<MultiOperatorLoginView, MultiOperatorLoginNavigator>() {

    /**
     * Stays null until a fetch succeeds and survives re-attach, so a later attach shows the
     * previous list at once.
     */
    private var loginSystems: List<AccountSystem>? = null

    /**
     * Each link is this prefix plus the localized string, then "&" and the current system's URL
     * parameter.
     */
    private val APP_PAGE_URL = "https://ott-app.example"

    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnLoginTokenAction()
        setOnLoginExternalButtonsTapAction()
        setShowAuthErrorAction()
        setAccountLoginSystems()
        setOnAccountSystemChangeAction()
        setupRegulationsButtonsTapAction()
    }

    /**
     * This function requests account systems from the interactor and sets them on the view
     * */
    private fun setAccountLoginSystems() {
        // The cached list is shown first (empty on the first attach), then replaced once the fetch
        // succeeds. If the fetch fails, the view keeps what it already shows.
        view?.showLoginSystems(loginSystems.orEmpty())
        launch {
            interactor.getAccountSystemList().getOrNull()?.let {
                loginSystems = it
                view?.showLoginSystems(it)
            }
        }
    }

    /**
     * This function sets regulations, policies and cookies buttons tap action
     * */
    private fun setupRegulationsButtonsTapAction() {
        view?.let { view ->
            view.setOnRegulationButtonTapAction {
                // The string is looked up on the presenter's current view at tap time, so nothing
                // opens if the view has been detached.
                this@MultiOperatorLoginPresenter.view?.getString(StringKey.MY_ACCOUNT_REGULATION_URL)
                    ?.let { url ->
                        view.openBrowserWithUrl(APP_PAGE_URL + url + "&" + interactor.system?.toUrlParamString())
                    }
            }

            view.setOnPoliciesButtonTapAction {
                this@MultiOperatorLoginPresenter.view?.getString(StringKey.MY_ACCOUNT_PRIVACY_URL)?.let { url ->
                    view.openBrowserWithUrl(APP_PAGE_URL + url + "&" + interactor.system?.toUrlParamString())
                }
            }

            view.setOnCookiesButtonTapAction {
                this@MultiOperatorLoginPresenter.view?.getString(StringKey.MY_ACCOUNT_COOKIES_URL)?.let { url ->
                    view.openBrowserWithUrl(APP_PAGE_URL + url + "&" + interactor.system?.toUrlParamString())
                }
            }
        }
    }

    override fun setOnLoginExternalButtonsTapAction() {
        // Each button calls the view's own login method directly, with no presenter logic in
        // between.
        view?.let { login ->
            login.setOnGoogleBtnTapAction(login::logInWithGoogle)
            login.setOnFacebookBtnTapAction(login::logInWithFacebook)
            login.setOnAppleBtnTapAction(login::logInWithApple)
        }
    }

    /**
     * This action reacts on account system change
     * */
    private fun setOnAccountSystemChangeAction() = view?.apply {
        setOnAccountSystemChangeAction { accountSystem ->
            launch {
                interactor.setSessionAccountSystem(accountSystem, true)
            }
            // A null selection only hides the terms; the client id hint and the forgot-password
            // button keep their last state.
            if (accountSystem != null) {
                // Set view client id hint
                val accountType = AccountType.getSettings(accountSystem.name)
                // Uppercasing with Locale.ROOT keeps the hint the same whatever the device
                // language.
                getString(accountType.clientIdHint)
                    .toUpperCase(Locale.ROOT)
                    .let(::setClientIdHint)

                setForgotPasswordBtn(accountSystem)
                this@MultiOperatorLoginPresenter.view?.showTermsAndRegulations()
            } else this@MultiOperatorLoginPresenter.view?.hideTermsAndRegulations()
        }
    }

    /**
     * This function shows/hides forgot password button depending on the system
     * */
    private fun setForgotPasswordBtn(accountSystem: AccountSystem) {
        // Systems are compared by name, so only pureOtt shows the forgot-password button.
        if (accountSystem.name == AccountSystem.pureOtt.name) view?.showForgotPassword() else view?.hideForgotPassword()
    }

    override fun onLoginBtnClick(login: String, password: String, accountSystem: AccountSystem?) {
        // A missing operator shows an error, but a blank login or password silently does nothing.
        if (accountSystem == null)
            view?.showError(StringKey.AUTHENTICATION_OPERATOR_EMPTY)
        else if (login.isNotBlank() && password.isNotBlank())
            launchWithBlockingLoading {
                // The token is null if the view is gone, and it is still saved and passed on as
                // null.
                val appCheckToken = view?.getAppCheckToken()
                interactor.saveAppCheckToken(appCheckToken)
                val loginResult =
                    interactor.logIn(login, password, accountSystem, null, appCheckToken)
                // Both a failed login and a failed navigation lookup end in the same error
                // display.
                loginResult.runBlockOrShowError { loginResponse ->
                    getLoginNavigation(loginResponse).runBlockOrShowError(::moveToScreen)
                }
            }
    }

}
