/*
 * Runs the TV code login screen. Once the view is attached, it fetches a login code, shows it with
 * a countdown, and starts a timer that reports back through onTick. Each tick updates the
 * remaining-time label and, every tenth second, tries to log in with the code stored on the view.
 * A successful login cancels the countdown and waits for a notification token before going home.
 * Pausing the view switches to a refresh button that requests a new code.
 */
package co.dalmelor.ott.vectra.tvusecase.login.tv

import co.dalmelor.ott.interactor.tvLogin.TvLoginInteractor
import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.appendSecond
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.tvusecase.login.TvLoginNavigator
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginPresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Presenter for the TV code login screen.
 */
class TvLoginPresenter :
    BaseLoginPresenter<TvLoginView, TvLoginNavigator>(), Counter {

    override val interactor: TvLoginInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.apply {
            setOnLoginFooterInstructionTapAction { }
            this.focusLoginField()
        }
        setupLoginCode()
    }

    override fun afterViewPaused() {
        super.afterViewPaused()
        interactor.cancelCountdown()
        // Cancelling first stops further ticks and login attempts. The screen then shows only the
        // refresh button, so a new code must be requested.
        setupLoginByCodeForRefresh()
    }

    private fun setupLoginCode() {
        launch {
            interactor.getCode().runBlockOrShowError {
                view?.apply {
                    setLoginCode(it.code)
                    showCode()
                    showCountdown()
                    hideRefreshBtn()
                }
                startCountdown(
                        it.code,
                        it.time
                )
            }
        }
    }

    private fun startCountdown(
            code: String,
            timeInSeconds: Int
    ) {
        // Stored on the view so each tick can read it back for a login attempt.
        view?.code = code
        // The lifetime in seconds becomes milliseconds, so 90 becomes 90000, ticked every 1000 ms.
        // setupLoginByCodeForRefresh is passed as the timer's second callback.
        interactor.startCountdownTimer(timeInSeconds.toMillis(), INTERVAL_IN_MILLIS, this, ::setupLoginByCodeForRefresh)
    }

    private fun setupLoginByCodeForRefresh() {
        view?.apply {
            hideCountdown()
            hideCode()
            setOnRefreshCodeBtnTapAction {
                setupLoginCode()
            }
            showRefreshBtn()
        }
    }

    override fun moveToHome() {
        // Navigation waits for the view to report a notification token. If the token is null, or
        // launchWithLoading gives null, moveToFirstScreen runs directly. Otherwise it runs after
        // the token is sent, with runCatching catching anything it throws.
        view?.setOnNotificationTokenObtainedAction { notificationToken ->
            if (notificationToken == null || launchWithLoading { interactor.sendNotificationToken(notificationToken); runCatching { moveToFirstScreen() } } == null) {
                moveToFirstScreen()
            }
        }
    }

    private fun moveToFirstScreen() {
        interactor.completeLogInProcess()
        view?.moveToHome()
    }

    override fun onTick(timeLeftInMillis: Long) {
        val countdownLabel = view?.getString(StringKey.ACCOUNT__CODE_LOGIN_COUNTDOWN)
        // Integer division drops the remainder, so 59999 ms gives 59 seconds.
        val secondsRemaining = timeLeftInMillis / MILLIS_IN_SECOND
        view?.setRemainingTime(
                "$countdownLabel${colorText(TEXT_SECONDS_COLOR) { secondsRemaining.toString().appendSecond() }}"
        )
        loginIfDataIsValid(secondsRemaining)
    }

    private fun loginIfDataIsValid(secondsLeft: Long) {
        val code = view?.code
        // A login is tried only when the whole seconds left are a multiple of 10, such as 50, 40
        // or 0, and a code has been stored.
        if (secondsLeft % LOGIN_ATTEMPT_INTERVAL_IN_SECONDS == ZERO_NUMBER && code != null) {
            launch {
                interactor.loginByCode(code)
                        .onSuccess {
                            // Cancelling keeps later ticks from starting more login attempts.
                            interactor.cancelCountdown()
                            this@TvLoginPresenter.moveToHome()
                        }
            }
        }
    }

    companion object {
        private const val MILLIS_IN_SECOND = 1000
        private const val TEXT_SECONDS_COLOR = "#008BF6"
        private const val INTERVAL_IN_MILLIS = 1000L
        private const val LOGIN_ATTEMPT_INTERVAL_IN_SECONDS = 10L
        private const val ZERO_NUMBER = 0L
    }

    private fun Int.toMillis(): Long = (this * MILLIS_IN_SECOND).toLong()
}
