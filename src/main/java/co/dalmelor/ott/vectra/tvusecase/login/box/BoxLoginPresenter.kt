/*
 * Runs automatic login on a TV box. Once the view attaches, the presenter asks the view for a
 * serial number and logs in with that serial and an access key. On success it fills caches and
 * navigates onward. Login only runs under the VECTRA_OTT API scheme; any other scheme produces a
 * failure that takes the error path. On failure, the view's launched state decides between going
 * home and showing a retry dialog. Going home waits for a notification token from the view and
 * sends it first when one exists.
 */
package co.dalmelor.ott.vectra.tvusecase.login.box

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.interactor.boxLogin.BoxLoginInteractor
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.login.TvLoginNavigator
import co.dalmelor.ott.vectra.usecase.login.LoginNavigation
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginPresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class BoxLoginPresenter : BaseLoginPresenter<BoxLoginView, TvLoginNavigator>() {

    override val interactor: BoxLoginInteractor by instance()

    companion object {

        private const val DEFAULT_SERIAL_NUMBER = ""
        private const val DEFAULT_ACCESS_KEY = ""
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.run {
            hideSideMenuView()
            // The serial lookup is callback-based and the callback starts the login, so nothing
            // logs in until the view supplies a value.
            getSerialNumber(this)
        }
    }

    private fun getSerialNumber(view: BoxLoginView) {
        launch {
            view.getSerialNumber {
                tryAutoLogin(nullableSerialNumber = it)
            }
        }
    }

    fun tryAutoLogin(nullableSerialNumber: String?) {
        launch {
            val serialNumber: String = nullableSerialNumber ?: DEFAULT_SERIAL_NUMBER
            // A null serial has already been replaced by DEFAULT_SERIAL_NUMBER, and the save is
            // skipped whenever the result is empty.
            if (serialNumber.isNotEmpty()) {
                interactor.saveSerialNumber(serialNumber)
            }
            // The view derives the access key from the serial; a detached view or a null key falls
            // back to DEFAULT_ACCESS_KEY.
            val accessKey: String = view?.getAccessKey(serialNumber) ?: DEFAULT_ACCESS_KEY
            val loginResult = when (LibConfig.projectApiScheme) {
                ProjectApiScheme.VECTRA_OTT -> interactor.logInVott(serialNumber, accessKey)
                else -> {
                    Result.failure(Throwable("No auto login for ProjectApiScheme = ${LibConfig.projectApiScheme}"))
                }
            }

            loginResult
                .onSuccess { response ->
                    view?.setDefaultItemSelected()
                    interactor.completeLogInProcess()
                    val systemName: String? = response.systemName
                    // Event logging runs before the cache fill, so the login event is recorded
                    // even if caching later fails.
                    logOnLoginEvent(serialNumber = serialNumber, systemName = systemName)
                    // Success of the channel fetch leads to Home through the navigator, and any
                    // failure falls back to moveToHome, which still handles the notification
                    // token.
                    fillCache()
                        .onSuccess { moveToScreen(LoginNavigation.Home) }
                        .onFailure { moveToHome() }
                }
                .onFailure { exception -> onAutoLoginError(exception) }
        }
    }

    suspend fun logOnLoginEvent(serialNumber: String?, systemName: String?) {
        interactor.run {
            // With no user name, none of the fields are set and no login event is sent.
            getUserName()?.run {
                setUserLogin(this)
                setBoxSerialNumber(serialNumber ?: DEFAULT_SERIAL_NUMBER)
                setSystemName(systemName)
                setNetworkType(view?.getNetworkConnectionTypeName())
                eventLoggerHelper.onLogin(this@run)
            }
        }
    }

    // The outer result only reflects the channel fetch; the programmes fetch result is nested inside.
    private suspend fun fillCache(): Result<Result<Unit>> = executeInBackgroundNoFreeze {
        interactor.run {
            reloadSubscriberLocalActive()
            setAdultContentDisabled()
            fetchAllChannelsWithCacheClear().map {
                fetchCurrentProgrammes()
            }
        }
    }


    fun onAutoLoginError(error: Throwable) {
        view?.run {
            // isLaunched is nullable, so a null answer leaves the error unhandled on screen.
            when (isLaunched()) {
                true -> moveToHome()
                false -> error.tryAgain()
                null -> Unit
            }
        }
    }

    private fun Throwable.tryAgain() = view?.run {
        val errorMessage = getErrorMessageText(
            this@tryAgain,
            getString(StringKey.BOX_LOGIN_FAILED_MESSAGE)
        )
        showError(
            title = errorMessage,
            buttonText = getString(StringKey.BOX_LOGIN_FAILED_DIALOG_BUTTON_TEXT)
        ) {
            // Retrying repeats the whole flow from the serial lookup, so each attempt may save a
            // different serial.
            launch {
                getSerialNumber {
                    tryAutoLogin(nullableSerialNumber = it)
                }
            }
        }
    }


    override fun moveToHome() {
        view?.run {
            // Navigation is deferred until the view reports a token, so nothing happens if the
            // view never calls this action.
            setOnNotificationTokenObtainedAction { token: String? ->
                if (token == null) {
                    super.moveToHome()
                } else {
                    // Send the token first, then continue to home
                    launchWithLoading {
                        interactor.sendNotificationToken(token)
                        // Exceptions from navigation are caught here; if launchWithLoading returns
                        // null, the elvis navigates home directly instead.
                        runCatching { super.moveToHome() }
                    } ?: super.moveToHome()
                }
            }
        }
    }
}
