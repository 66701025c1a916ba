/*
 * Runs the TV sign-in-by-code screen. When the view attaches, it wires three navigation buttons,
 * fetches a login code, shows it and starts a countdown; each tick updates the remaining-time text
 * and can try to log in with that code. Pausing the view stops the timer and swaps the code and
 * countdown for a refresh button that fetches a new code. The same switch method is also handed to
 * the timer.
 */
package co.dalmelor.ott.vectra.tvusecase.account

import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractor
import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.appendSecond
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class TvAccountPresenter : BasePresenter<TvAccountView>(), Counter {
    /**
     * Resolved lazily from the Kodein container; it owns the code request, the countdown timer and
     * the code login call.
     */
    private val interactor: TvAccountInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        setupBtnTapActions()
        setupLoginCode()
    }

    private fun setupLoginCode() {
        launch {
            // On a fetched code, the view switches from the refresh state to the
            // code-and-countdown state before the timer starts.
            interactor.getCode().runBlockOrShowError {
                view?.run {
                    setLoginCode(it.code)
                    showCode()
                    showCountdown()
                    hideRefreshBtn()
                }

                startCountdown(it.code, it.time)
            }
        }
    }

    override fun afterViewPaused() {
        super.afterViewPaused()
        // Stopping the timer before the switch ends further onTick calls, and with them the login
        // attempts, while the screen is paused.
        interactor.cancelCountdown()
        setupLoginByCodeForRefresh()
    }

    fun startCountdown(code: String, timeInSeconds: Int) {
        view?.setCode(code)
        // The presenter itself is the Counter that receives onTick; for example, 30 seconds
        // becomes 30000 ms with a tick every 1000 ms.
        interactor.startCountdownTimer(timeInSeconds.toMillis(), INTERVAL_IN_MILLIS, this, ::setupLoginByCodeForRefresh)
    }

    fun setupLoginByCodeForRefresh() {
        view?.run {
            hideCountdown()
            hideCode()
            // Tapping refresh repeats the whole fetch, show and countdown sequence.
            setOnRefreshCodeBtnTapAction {
                setupLoginCode()
            }
            showRefreshBtn()
        }
    }

    private fun setupBtnTapActions() {
        view?.run {
            setupOnLoginEmailBtnTapAction(this)
            setupOnLoginUserNumberBtnTapAction(this)
            setupOnRegisterBtnTapAction(this)
        }
    }

    private fun setupOnLoginUserNumberBtnTapAction(view: TvAccountView) {
        view.setOnAccountNumberLoginBtnTapAction {
            // The timer is cancelled before leaving, so ticks stop polling login from a screen
            // that is no longer shown.
            interactor.cancelCountdown()
            view.navigator?.moveToLogin()
        }
    }

    private fun setupOnLoginEmailBtnTapAction(view: TvAccountView) {
        view.setOnEmailLoginBtnTapAction {
            interactor.cancelCountdown()
            view.navigator?.moveToEmailLogin()
        }
    }

    private fun setupOnRegisterBtnTapAction(view: TvAccountView) {
        view.setOnRegisterBtnTapAction {
            interactor.cancelCountdown()
            view.navigator?.moveToRegister()
        }
    }

    private fun Int.toMillis(): Long = (this * MILLIS_IN_SECOND).toLong()

    @Suppress("MagicNumber")
    override fun onTick(timeLeftInMillis: Long) {
        val text = view?.getString(StringKey.ACCOUNT__CODE_LOGIN_COUNTDOWN)
        // Integer division floors the value, so 29999 ms shows 29 and 10999 ms shows 10.
        val secondsLeft = (timeLeftInMillis / MILLIS_IN_SECOND)

        view?.setRemainingTime(
            text + colorText(TEXT_SECONDS_COLOR) {
                secondsLeft.toString().appendSecond()
            }
        )
        // This passes whole seconds rather than milliseconds, so the modulo check there matches
        // when the shown second is a multiple of ten.
        loginIfDataIsValid(secondsLeft)
    }

    // Tries to log in with the shown code every 10 seconds; failures are ignored silently.
    private fun loginIfDataIsValid(timeLeftInMillis: Long) {
        val code = view?.getCode()
        // With 1000 ms ticks this matches at shown seconds such as 30, 20, 10 and 0, and each
        // match launches its own login coroutine.
        if (timeLeftInMillis % 10L == 0L && code != null) {
            launch {
                interactor.loginByCode(code).onSuccess {
                    // The timer stops before the move home, so no later tick starts another
                    // attempt.
                    interactor.cancelCountdown()

                    view?.moveToHome()
                }
            }
        }
    }

    companion object {
        private const val MILLIS_IN_SECOND = 1000
        private const val INTERVAL_IN_MILLIS = MILLIS_IN_SECOND.toLong()

        private const val TEXT_SECONDS_COLOR = "#008BF6"
    }
}
