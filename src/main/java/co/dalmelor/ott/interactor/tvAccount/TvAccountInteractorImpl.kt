/*
 * Implements the TV account flow by forwarding alone. Login code requests and code logins go to
 * the account service, and their results are returned exactly as the service gives them. Countdown
 * start and cancel both go to the one timer passed in.
 */
package co.dalmelor.ott.interactor.tvAccount

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimer
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter

class TvAccountInteractorImpl(
    private val countdownTimer: CountdownTimer,
    private val accountService: AccountService
) : TvAccountInteractor {

    /**
     * All four arguments reach the timer unchanged, so any checks on them happen in the timer.
     */
    override fun startCountdownTimer(
        countdownFromMillis: Long,
        intervalInMillis: Long,
        counter: Counter,
        action: () -> Unit
    ) {
        countdownTimer.startCountdown(countdownFromMillis, intervalInMillis, counter, action)
    }

    /**
     * Cancels through the same timer instance that startCountdownTimer uses.
     */
    override fun cancelCountdown() {
        countdownTimer.cancel()
    }

    override suspend fun getCode(): Result<CodeResponse> = accountService.getLoginCode()

    override suspend fun loginByCode(code: String): Result<LoginResponse> = accountService.loginByCode(code)

}
