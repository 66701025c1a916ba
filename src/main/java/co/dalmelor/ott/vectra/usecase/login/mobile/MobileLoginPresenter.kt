package co.dalmelor.ott.vectra.usecase.login.mobile

import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginPresenter
import kotlinx.coroutines.launch

abstract class MobileLoginPresenter<ViewType : MobileLoginView<NavigatorType>, NavigatorType : MobileLoginNavigator> :
    BaseLoginPresenter<ViewType, NavigatorType>() {

    override fun onLoginBtnClick(login: String, password: String, accountSystem: AccountSystem?) {
        // A missing operator is reported before the blank check. Blank login or password returns
        // silently, with no error shown.
        if (accountSystem == null) {
            view?.showError(
                StringKey.AUTHENTICATION_OPERATOR_EMPTY
            )
            return
        }

        if (login.isBlank() || password.isBlank()) return

        launchWithBlockingLoading {
            // The last two arguments are always null here. Errors from logIn or from resolving
            // navigation are shown instead of moving.
            interactor.logIn(
                login, password, accountSystem, null, null
            ).runBlockOrShowError { response ->
                getLoginNavigation(response).runBlockOrShowError { loginNavigation ->
                    moveToScreen(loginNavigation)
                }
            }
        }
    }

    /**
     * If notification token is not null, send it to service and then proceed to main menu
     */
    override fun moveToHome() {
        // With no view attached, nothing navigates, since navigation waits for the view's token
        // callback.
        val view = view ?: return
        view.setOnNotificationTokenObtainedAction { token ->
            if (token == null) {
                // Even if notification token wasn't set, proceed to main menu
                super.moveToHome()
                return@setOnNotificationTokenObtainedAction
            }

            // Send token to service
            val result = launch {
                interactor.sendNotificationToken(token)
                // Proceed to main menu
                runCatching {
                    // Re-read view, because it may have detached while the token was being sent.
                    // Failures here are caught inside the coroutine.
                    this@MobileLoginPresenter.view?.initSideMenuView()
                    super.moveToHome()
                }
            }

            if (result == null) {
                // Proceed to main menu
                super.moveToHome()
            }
        }
    }
}
