/*
 * Declares the account operations the app depends on: login in several forms, registration, device
 * naming and replacement, PIN checks and changes for account, adult, parental and payment scopes,
 * parental control, agreements and user details. Most calls are suspend functions whose outcome
 * comes back wrapped in Result, so failures travel as values. getSubscriberLocalActive and
 * sendBuildData suspend without a Result, and the non-suspend members return directly.
 */
package co.dalmelor.ott.service.account

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.multipleAccount.MultipleAccountParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.AuthoriseLoginResponse
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.service.api.model.ParentPin
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.shared.model.BuildData

interface AccountService {

    fun getParentalControlType(): ParentalControlType

    fun setParentalControlType(controlState: ParentalControlType)

    fun isLoggedIn(): Boolean
    /**
     * Read synchronously yet wrapped in Result, unlike its setter setHideUnavailableChannelsState,
     * which suspends.
     */
    fun getHideUnavailableChannelsState(): Result<Boolean>
    fun getAvailablePaymentMethods(): List<PaymentMethod>

    suspend fun getSubscriberLocalActive(): Boolean

    /**
     * The account system is passed here as an AccountSystem, while register takes it as a raw
     * String. The two tokens may be null.
     */
    suspend fun logIn(
        login: String,
        password: String,
        system: AccountSystem?,
        externalToken: String?,
        iOSAppCheckToken: String?
    ): Result<LoginResponse>

    /**
     * Signs in with a serial number and access key instead of login and password, yet yields the
     * same LoginResponse as logIn.
     */
    suspend fun logInVott(
        serialNumber: String,
        accessKey: String
    ): Result<LoginResponse>

    suspend fun getListOfAccountSystems(): Result<List<AccountSystem>>

    /**
     * All multi-account inputs travel in one MultipleAccountParams object rather than as separate
     * arguments.
     */
    suspend fun logInWithMultiAccount(accountParams: MultipleAccountParams): Result<LoginResponse>

    /**
     * agreementsAccepted is typed Long to match Agreement.id.
     */
    suspend fun register(
        email: String,
        password: String,
        passwordConfirmation: String,
        agreementsAccepted: List<Long>,
        accountSystem: String
    ): Result<RegisterResponse>

    suspend fun addDeviceName(name: String): Result<Unit>

    suspend fun renameDeviceName(name: String, uid: String): Result<Unit>

    suspend fun logInExternal(tokenId: String): Result<LoginResponse>

    /**
     * Each PIN scope (account, adult, parental, payments) has its own check, each returning
     * PinSuccess inside Result.
     */
    suspend fun isAccountPinValid(pin: String): Result<PinSuccess>

    /**
     * The new PIN comes first and the old one second, the same order every set-PIN method here
     * uses.
     */
    suspend fun setNewAccountPin(newPin: String, oldPin: String): Result<Unit>
    suspend fun isAdultPinValid(pin: String): Result<PinSuccess>

    suspend fun setNewAdultPin(newPin: String, oldPin: String): Result<Unit>
    suspend fun isParentalPinValid(pin: String): Result<PinSuccess>

    suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess>

    suspend fun setNewParentalControlPin(newPin: String, oldPin: String): Result<Unit>

    suspend fun setNewPaymentPin(newPin: String, oldPin: String): Result<Unit>

    suspend fun getListOfActiveDevices(): Result<List<Device>>

    suspend fun getListOfDevices(): Result<List<Device>>

    suspend fun missingAgreements(): Result<List<Agreement>>

    suspend fun getUserDetails(): Result<UserDetails>

    suspend fun logOut(): Result<Unit>

    /**
     * Disabling needs a ParentPin, while enabling below takes only the control type.
     */
    suspend fun disableParentalControl(pin: ParentPin): Result<Unit>

    suspend fun enableParentalControl(type: ParentalControlType): Result<Unit>

    suspend fun isEmailApproved(): Result<Boolean>

    suspend fun setHideUnavailableChannelsState(shouldHide: Boolean): Result<Unit>

    suspend fun toggleDevice(newDeviceName: String, deviceId: String): Result<Unit>

    /**
     * Takes a code alongside the old device id and the name for the new device.
     */
    suspend fun replaceDevice(code: String, oldDeviceId: String, newDeviceName: String): Result<Unit>

    /**
     * getLoginCode yields a CodeResponse, authoriseLoginByCode an AuthoriseLoginResponse and
     * loginByCode a full LoginResponse, so the three code calls return distinct types.
     */
    suspend fun getLoginCode(): Result<CodeResponse>

    suspend fun authoriseLoginByCode(code: String): Result<AuthoriseLoginResponse>

    /**
     * Neither suspends nor returns Result, so callers get no failure value from it.
     */
    fun completeLogInProcess()

    suspend fun loginByCode(code: String): Result<LoginResponse>

    /**
     * Suspends but returns no Result.
     */
    suspend fun sendBuildData(data: BuildData)
}
