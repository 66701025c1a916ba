/*
 * Implements the combined TV login interface by pure delegation: account-code login and its
 * countdown go to tvAccountInteractor, and everything else goes to loginInteractor. The class
 * keeps no state of its own, so any session, token or timer state lives in the two delegates.
 * Calls reach the delegates in the same order callers make them.
 */
package co.dalmelor.ott.interactor.tvLogin

import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractor
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter

internal class TvLoginInteractorImpl(
    private val loginInteractor: LoginInteractor,
    private val tvAccountInteractor: TvAccountInteractor
) : TvLoginInteractor {

    override suspend fun getUserId() = loginInteractor.getUserId()

    /**
     * The return type is inferred from loginInteractor.logIn, so changing that signature also
     * changes this override; the nullable system and tokens pass through unchanged.
     */
    override suspend fun logIn(
        login: String,
        password: String,
        system: AccountSystem?,
        externalToken: String?,
        platformAppCheckToken: String?
    ) = loginInteractor.logIn(login, password, system, externalToken, platformAppCheckToken)

    override suspend fun logInExternal(token: String): Result<LoginResponse> =
        loginInteractor.logInExternal(token)

    override suspend fun logInVott(serialNumber: String, accessKey: String) =
        loginInteractor.logInVott(serialNumber, accessKey)

    override fun saveAppCheckToken(token: String?) {
        loginInteractor.saveAppCheckToken(token)
    }

    override suspend fun sendNotificationToken(token: String) =
        loginInteractor.sendNotificationToken(token)

    override fun completeLogInProcess() {
        loginInteractor.completeLogInProcess()
    }

    override fun startTimer(action: () -> Unit) {
        loginInteractor.startTimer(action)
    }

    /**
     * This stops only loginInteractor's timer; the countdown started by startCountdownTimer
     * belongs to tvAccountInteractor and is stopped through cancelCountdown.
     */
    override fun stopTimer() {
        loginInteractor.stopTimer()
    }

    /**
     * The getter reads loginInteractor.system on every access rather than holding its own copy.
     */
    override val system get() = loginInteractor.system

    override fun addAgreementsToVolatileLocalRepository(agreements: List<Agreement>) {
        loginInteractor.addAgreementsToVolatileLocalRepository(agreements)
    }

    override suspend fun addDeviceName(name: String, id: String): Result<Unit> {
        return loginInteractor.addDeviceName(name, id)
    }

    override suspend fun getAccountSystemList(): Result<List<AccountSystem>> {
        return loginInteractor.getAccountSystemList()
    }

    override suspend fun setSessionAccountSystem(accountSystem: AccountSystem?, isGlobalSystem: Boolean) {
        return loginInteractor.setSessionAccountSystem(accountSystem, isGlobalSystem)
    }

    override suspend fun getUserDetails(): Result<UserDetails> {
        return loginInteractor.getUserDetails()
    }

    override suspend fun getCode(): Result<CodeResponse> {
        return tvAccountInteractor.getCode()
    }

    /**
     * Code login is handled by tvAccountInteractor; this wrapper itself does not require getCode
     * to have been called first.
     */
    override suspend fun loginByCode(code: String): Result<LoginResponse> {
        return tvAccountInteractor.loginByCode(code)
    }

    /**
     * Arguments pass through in the same order, and this class does not check the millisecond
     * values or the counter.
     */
    override fun startCountdownTimer(
        countdownFromMillis: Long,
        intervalInMillis: Long,
        counter: Counter,
        action: () -> Unit
    ) {
        tvAccountInteractor.startCountdownTimer(
            countdownFromMillis, intervalInMillis, counter, action
        )
    }

    override fun cancelCountdown() {
        tvAccountInteractor.cancelCountdown()
    }
}
