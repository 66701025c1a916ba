/*
 * Base presenter for login screens that hooks up the login and forgot-password taps once a view is
 * attached and sends the entered credentials to the LoginInteractor while a blocking loader is
 * shown. A successful LoginResponse is turned into a LoginNavigation target by getLoginNavigation,
 * and moveToScreen passes that target to the view's navigator. Subclasses can replace the
 * interactor, account type, login handling and the home and device-registration steps.
 */
package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.service.account.account.model.loginResponse.LimitType
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.login.LoginNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class BaseLoginPresenter<ViewType : BaseLoginView<NavigatorType>, NavigatorType : BaseLoginNavigator> :
    BasePresenter<ViewType>(DispatchersSingleton.mainDispatcher) {

    /**
     * Resolved through Kodein on first access; it is open so a subclass or test can supply another
     * interactor.
     */
    open val interactor: LoginInteractor by DiProvider.di.instance()

    protected open val accountType: AccountType get() = AccountType.VECTRA

    /**
     * Both handlers are set only after attachment, because every call goes through the nullable
     * view and would do nothing without one.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setOnLoginBtnTapAction()
        setOnForgotPasswordTapAction()
    }

    private fun setOnLoginBtnTapAction() {
        view?.setOnLoginBtnTapAction(::onLoginBtnClick)
    }

    /**
     * If the login or password is blank, the tap is ignored and no error is shown.
     */
    protected open fun onLoginBtnClick(login: String, password: String, accountSystem: AccountSystem?) {
        if (login.isNotBlank() && password.isNotBlank()) {
            launchWithBlockingLoading {
                // The session account system is reset to null before each attempt, so a value from
                // an earlier login is not reused.
                interactor.setSessionAccountSystem(null, true)
                runBlockOrShowError(interactor.logIn(login, password, accountSystem, null, null)) {
                    onLoggedIn(loginResponse = it)
                }
            }
        }
    }

    fun onLoggedIn(loginResponse: LoginResponse) {
        runBlockOrShowError(getLoginNavigation(loginResponse)) {
            moveToScreen(it)
        }
    }

    /**
     * The checks run in priority order: missing agreements, then multiple accounts, then limits,
     * then an unknown device, and otherwise home. For example, a response with missing agreements
     * and a device limit goes to Agreement with that limit, not to AddNewDeviceWithToggleMode.
     */
    protected fun getLoginNavigation(loginResponse: LoginResponse): Result<LoginNavigation> {
        return when {
            loginResponse.hasMissingAgreements -> {
                // The agreements are stored before the target is returned, so they are saved even
                // if later navigation fails.
                interactor.addAgreementsToVolatileLocalRepository(loginResponse.status.agreements)
                Result.success(
                    LoginNavigation.Agreement(
                        limit = loginResponse.limits.getDeviceLimit(),
                        deviceExists = loginResponse.doesDeviceExist
                    )
                )
            }
            loginResponse.hasMultipleAccounts -> Result.success(LoginNavigation.ChooseAccount(loginResponse.status.accounts))
            // If limits exist but none is a device limit, the user sees an error and the result is
            // a failure, so no navigation happens.
            loginResponse.limits.isNotEmpty() -> {
                val limit = loginResponse.limits.getDeviceLimit()
                if (limit == null) {
                    showAndReturnLimitsError(loginResponse.limits)
                } else {
                    Result.success(LoginNavigation.AddNewDeviceWithToggleMode(limit))
                }
            }
            !loginResponse.doesDeviceExist -> Result.success(LoginNavigation.AddNewDevice)
            else -> Result.success(LoginNavigation.Home)
        }
    }

    /**
     * Returns the first limit of either device-limit type, or null if there is none.
     */
    private fun List<Limit>.getDeviceLimit(): Limit? {
        return firstOrNull {
            it.type == LimitType.SUBSCRIBER_DEVICES_ASSIGNED_LIMIT || it.type == LimitType.SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED
        }
    }

    /**
     * Only the first limit's message is shown; without one, the generic unknown-API-error string
     * is used. The failure lists every limit type, so types A and B give "...: A, B".
     */
    private fun showAndReturnLimitsError(limits: List<Limit>): Result<LoginNavigation> {
        val message = limits.firstOrNull()?.message
        if (message != null && view != null) {
            view?.showError(message)
        } else {
            view?.showError(StringKey.APIERR_UNKNOWN)
        }
        return Result.failure(RuntimeException("Limit handler not found for limit type: ${limits.joinToString(transform = { "${it.type}" })}"))
    }

    /**
     * The when is exhaustive over LoginNavigation, so adding a new target means adding a branch
     * here.
     */
    fun moveToScreen(navigator: LoginNavigation) {
        when (navigator) {
            LoginNavigation.AddNewDevice -> moveToAddNewDevice()
            LoginNavigation.Home -> moveToHome()
            is LoginNavigation.RegisterDeviceAndHome -> registerDeviceAndMoveToHome(navigator.deviceName, navigator.id)
            is LoginNavigation.AddNewDeviceWithToggleMode -> moveToAddNewDeviceWithToggleMode(navigator.limit)
            is LoginNavigation.Agreement -> moveToAgreement(navigator)
            is LoginNavigation.ChooseAccount -> moveToAccountSelector(navigator)
        }
    }

    /**
     * The user-id coroutine is launched but not awaited, so the navigator may move home before
     * setUserId runs.
     */
    protected open fun moveToHome() {
        logOnLoginEvent()
        interactor.completeLogInProcess()
        view?.navigator?.moveToHome()
    }

    /**
     * Runs in the presenter's scope on the main dispatcher; if there is no user id, nothing is
     * sent to the view.
     */
    private fun logOnLoginEvent(): Job = launch {
        interactor.getUserId()?.let {
            view?.setUserId(it)
        }
    }

    /**
     * By default the device name and id are ignored and the user goes straight home; subclasses
     * override this to register the device.
     */
    protected open fun registerDeviceAndMoveToHome(deviceName: String, id: String) {
        moveToHome()
    }

    /**
     * The navigator is read when the button is tapped, not when the handler is set.
     */
    private fun setOnForgotPasswordTapAction() {
        view?.apply {
            setOnForgotPasswordTapAction { navigator?.moveToForgotPassword() }
        }
    }

    /**
     * Move to add new device screen.
     */
    private fun moveToAddNewDevice() {
        view?.navigator?.moveToAddNewDevice()
    }

    /**
     * Move to add new device screen with device mode toggle.
     *
     * @param limit device limit data
     */
    private fun moveToAddNewDeviceWithToggleMode(limit: Limit) {
        view?.navigator?.moveToAddNewDeviceWithToggleMode(limit)
    }

    /**
     * Move to agreements screen.
     *
     * @param data agreement data
     */
    private fun moveToAgreement(data: LoginNavigation.Agreement) {
        view?.navigator?.moveToAgreements(data.limit, data.deviceExists)
    }

    /**
     * Move to account selector screen.
     */
    private fun moveToAccountSelector(data: LoginNavigation.ChooseAccount) {
        view?.navigator?.moveToAccountSelector(data.accounts)
    }
}
