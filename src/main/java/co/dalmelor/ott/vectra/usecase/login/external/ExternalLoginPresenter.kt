/*
 * Drives a login screen that offers password login and external providers, building on the mobile
 * login flow. Once the view is attached, it registers the view's callbacks for tokens, provider
 * buttons, auth errors and the link tap, then sets the session account system to pureOtt. Password
 * login waits for that setting before calling the interactor, while each provider button clears it
 * to null. A token returned by a provider is exchanged through the interactor and then leads to
 * the next screen, to a linking screen when no subscriber record exists, or to an error.
 */
package co.dalmelor.ott.vectra.usecase.login.external

import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginPresenter
import kotlinx.coroutines.launch

abstract class ExternalLoginPresenter<
        ViewType : ExternalLoginView<NavigatorType>,
        NavigatorType : ExternalLoginNavigator
        >: MobileLoginPresenter<ViewType, NavigatorType>() {

    // Address opened in the browser when the view reports a tap on its link.
    private val APP_REGISTER_PAGE_URL = "https://streaming-portal.example/rejestracja"

    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnLoginTokenAction()
        setOnLoginExternalButtonsTapAction()
        setShowAuthErrorAction()
        setViewOnLinkTapAction()
        setSessionSystemToDefault()
    }

    override fun onLoginBtnClick(login: String, password: String, accountSystem: AccountSystem?) {
        // A blank login or password is ignored silently, with no loading shown and no error.
        if (login.isBlank() || password.isBlank()) return
        launchWithBlockingLoading {
            // Joining the launched job makes sure the session account system is pureOtt before
            // logIn runs.
            setSessionSystemToDefault().join()
            val response = interactor.logIn(login, password, accountSystem, null, null)
            // There are two stages: a failed login response shows its error, and otherwise the
            // navigation derived from it is checked again before moving to that screen.
            runBlockOrShowError(response) { loginResponse ->
                runBlockOrShowError(getLoginNavigation(loginResponse), ::moveToScreen)
            }
        }
    }

    private fun setViewOnLinkTapAction(){
        view?.apply {
            setOnLinkUrlTapAction{
                openBrowserWithUrl(url = APP_REGISTER_PAGE_URL)
            }
        }
    }

    protected fun setShowAuthErrorAction(){
        view?.setOnErrorShowAction(::showApiError)
    }

    private fun showApiError(){
        view?.showError(StringKey.APIERR_AUTHENTICATION_FAILED)
    }

    protected fun setOnLoginTokenAction() {
        view?.setOnTokenHandleAction{token, source ->
            onTokenReceived(token = token, source = source)
        }
    }

    protected open fun setOnLoginExternalButtonsTapAction(){
        view?.apply {
            setOnGoogleBtnTapAction {
                // The reset to null runs in its own launched coroutine, and the provider login is
                // called right after the launch.
                launch {
                    removeSessionSystemToDefault()
                }
                logInWithGoogle()
            }
            setOnFacebookBtnTapAction {
                launch { removeSessionSystemToDefault() }
                logInWithFacebook()
            }
            setOnAppleBtnTapAction {
                launch { removeSessionSystemToDefault() }
                logInWithApple()
            }
            setOnTvOperatorBtnTapAction {
                // The label makes view refer to the presenter's property inside the apply block on
                // the view.
                this@ExternalLoginPresenter.view?.navigator?.moveToMultiOperator()
            }
        }
    }

    private fun onTokenReceived(token: String, source: TokenSource){
        // A blank token returns early, so no request is made.
        if (token.isBlank()) return
        launchWithLoading {
            val result = interactor.logInExternal(token)
            // Failures thrown while handling the result are swallowed here
            runCatching {
                result.fold(
                    onSuccess = { response ->
                        runBlockOrShowError(getLoginNavigation(response), ::moveToScreen)
                    },
                    onFailure = { throwable ->
                        when(throwable){
                            is OttApiError -> {
                                // This one error code sends the token and its source to the
                                // linking landing screen instead of showing an error.
                                if(throwable.ottApiErrorCode == OttApiErrorCode.SUBSCRIBER_EXTERNAL_PROVIDER_RECORD_NOT_FOUND) {
                                    view?.navigator?.moveToLinkingLanding(token = token, source = source)
                                } else {
                                    showError(throwable)
                                }
                            }

                            else -> showError(throwable)
                        }
                    }
                )
            }
        }
    }

    override fun detachView() {
        // do nothing
    }

    // Returns the launched Job, so onLoginBtnClick can join it.
    private fun setSessionSystemToDefault() = launch {
        interactor.setSessionAccountSystem(AccountSystem.pureOtt, true)
    }

    private fun removeSessionSystemToDefault() = launch {
        interactor.setSessionAccountSystem(null, true)
    }
}
