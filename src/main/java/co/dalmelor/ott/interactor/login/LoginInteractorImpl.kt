/*
 * Implements LoginInteractor mostly by forwarding each call to one collaborator: account
 * operations go to AccountService, device and push-token calls to ApiClientService, agreements to
 * AgreementService, and the current system to SystemService. Only logIn does extra work, recording
 * the login and the system name in analytics before it delegates. Session state is kept in
 * SessionService and the App Check token in an in-memory cache, while startTimer and stopTimer
 * both act on the one injected Timer.
 */
package co.dalmelor.ott.interactor.login

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.agreement.AgreementService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.DeviceName
import co.dalmelor.ott.util.timer.Timer

class LoginInteractorImpl(
    private val accountService: AccountService,
    private val agreementService: AgreementService,
    private val apiClientService: ApiClientService,
    private val systemSerivce: SystemService,
    private val analyticsInteractor: UserPropertyFirebaseAnalyticsInteractor,
    private val timer: Timer,
    private val sessionService: SessionService,
    private val appCheckInMemoryCacheRepository: AppCheckInMemoryCacheRepository
): LoginInteractor {
    companion object {
        /**
         * Length of the SMS login window; startTimer converts it to milliseconds.
         */
        private const val TIME_TO_LOGIN_VIA_SMS_IN_SECONDS = 120L // 2 minutes.
    }

    override fun addAgreementsToVolatileLocalRepository(agreements: List<Agreement>) {
        agreementService.addAgreements(agreements)
    }

    override suspend fun logIn(
        login: String,
        password: String,
        system: AccountSystem?,
        externalToken: String?,
        platformAppCheckToken: String?
    ): Result<LoginResponse> {
        // Analytics properties are set before the request, so they are recorded even when the
        // login fails; a null system records a null name.
        analyticsInteractor.setUserLogin(login)
        analyticsInteractor.setSystemName(system?.name)
        return accountService.logIn(login, password, system, externalToken, platformAppCheckToken)
    }

    override suspend fun logInExternal(token: String): Result<LoginResponse> {
        return accountService.logInExternal(token)
    }

    override suspend fun logInVott(serialNumber: String, accessKey: String): Result<LoginResponse> {
        return accountService.logInVott(serialNumber, accessKey)
    }

    override suspend fun getUserDetails(): Result<UserDetails> {
        return accountService.getUserDetails()
    }

    override suspend fun getAccountSystemList(): Result<List<AccountSystem>> {
        return accountService.getListOfAccountSystems()
    }

    override fun completeLogInProcess() {
        accountService.completeLogInProcess()
    }

    override suspend fun sendNotificationToken(token: String): Result<Unit> {
        return apiClientService.sendNotificationToken(token)
    }

    override suspend fun addDeviceName(name: String, id: String): Result<Unit> {
        // The name and id are wrapped into a single DeviceName body for the rename request.
        return apiClientService.renameDevice(DeviceName(name, id))
    }

    override fun startTimer(action: () -> Unit) {
        // The timer takes milliseconds.
        timer.start(TIME_TO_LOGIN_VIA_SMS_IN_SECONDS * 1000L, action)
    }

    override fun stopTimer() {
        timer.stop()
    }

    /**
     * Fetches the details again instead of using a cached copy; a failed request and a missing
     * userName both yield null, so callers cannot tell them apart.
     */
    override suspend fun getUserId(): String? {
        return accountService.getUserDetails().getOrNull()?.userName
    }

    /**
     * There is no backing field, so each read asks SystemService afresh and the value can change
     * between reads.
     */
    override val system: System?
        get() = systemSerivce.getSystem()

    /**
     * The session system is always replaced, but accountSystem changes only for a global choice,
     * so a non-global call leaves the previous accountSystem in place. Passing null with
     * isGlobalSystem true clears both.
     */
    override suspend fun setSessionAccountSystem(accountSystem: AccountSystem?, isGlobalSystem: Boolean) {
        sessionService.system = accountSystem
        if (isGlobalSystem) {
            sessionService.accountSystem = accountSystem
        }
    }

    override fun saveAppCheckToken(token: String?) {
        // A null token is ignored, which leaves any previously cached token unchanged.
        token?.let { appCheckInMemoryCacheRepository.setToken(token) }
    }
}
