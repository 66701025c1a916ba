/*
 * Declares the login contract the app relies on: sign-in by login and password, by external token
 * or by serial number and access key, each returning Result<LoginResponse>. It also covers
 * post-login steps such as fetching user details, registering a notification token, naming the
 * device and choosing the session account system.
 */
package co.dalmelor.ott.interactor.login

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.api.model.AccountSystem

interface LoginInteractor {
    /**
     * The system, externalToken and platformAppCheckToken parameters are nullable, so a plain
     * login and password sign-in can pass null for each of them.
     */
    suspend fun logIn(
        login: String,
        password: String,
        system: AccountSystem?,
        externalToken: String?,
        platformAppCheckToken: String?
    ): Result<LoginResponse>
    suspend fun logInExternal(token: String): Result<LoginResponse>
    suspend fun logInVott(serialNumber: String, accessKey: String): Result<LoginResponse>
    suspend fun getUserDetails(): Result<UserDetails>
    suspend fun getAccountSystemList(): Result<List<AccountSystem>>
    suspend fun sendNotificationToken(token: String): Result<Unit>
    suspend fun addDeviceName(name: String, id: String): Result<Unit>
    fun startTimer(action: () -> Unit)
    fun stopTimer()
    suspend fun getUserId(): String?
    val system: System?
    suspend fun setSessionAccountSystem(accountSystem: AccountSystem?, isGlobalSystem: Boolean)
    fun addAgreementsToVolatileLocalRepository(agreements: List<Agreement>)
    fun completeLogInProcess()
    fun saveAppCheckToken(token: String?)
}
