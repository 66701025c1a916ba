/*
 * Describes the TV account flow: fetching a login code, logging in with a code, and running or
 * cancelling a countdown.
 */
package co.dalmelor.ott.interactor.tvAccount

import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter

interface TvAccountInteractor {
    suspend fun getCode(): Result<CodeResponse>
    suspend fun loginByCode(code: String): Result<LoginResponse>
    /**
     * Takes a start value and a step, both in milliseconds; cancelCountdown stops a timer started
     * here.
     */
    fun startCountdownTimer(
        countdownFromMillis: Long,
        intervalInMillis: Long,
        counter: Counter,
        action: () -> Unit
    )


    fun cancelCountdown()
}
