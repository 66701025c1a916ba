/*
 * Manages the signed-in account for the app: login variants, logout, cached user details, the
 * device list, parental control and PIN operations, all delegated to the API client. Each login
 * variant except logInVott follows the same path: call the API, turn device-limit errors into a
 * usable LoginResponse, then store authentication and system in SessionService. User details and
 * devices are held in memory after the first successful fetch, and later calls read them.
 * toggleDevice only works after one of the device-list methods has filled that list, and logOut
 * drops the cached details only when the server call succeeds.
 */
package co.dalmelor.ott.service.account

import co.dalmelor.ott.exception.DeviceNotFoundException
import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepository
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.AgreementType
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.account.account.model.LoginParamsBuilder
import co.dalmelor.ott.service.account.account.model.RegisterParamsBuilder
import co.dalmelor.ott.service.account.account.model.ReplaceDeviceParams
import co.dalmelor.ott.service.account.account.model.ToggleDeviceParams
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.multipleAccount.MultipleAccountParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.service.account.sessionService.AuthenticationSaverImpl
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.account.system.SystemSaverImpl
import co.dalmelor.ott.service.api.DeviceInfo
import co.dalmelor.ott.service.api.JsonParser
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.ChangePinRequest
import co.dalmelor.ott.service.api.model.DeviceName
import co.dalmelor.ott.service.api.model.ParentPin
import co.dalmelor.ott.service.api.model.ParentalControlResponse
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.service.local.SubscriberLocalActiveService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.shared.model.BuildData

/**
 * Implements AccountService on top of ApiClientService and SessionService, keeping a small amount
 * of in-memory state (user details and the device list) between calls.
 */
@Suppress("TooManyFunctions")
class AccountServiceImpl(
    private val apiClientServiceImpl: ApiClientService,
    private val sessionService: SessionService,
    private val loginParamsBuilder: LoginParamsBuilder,
    private val hideUnavailableFlagRepository: HideUnavailableFlagRepository,
    private val subscriberLocalActiveSerivce: SubscriberLocalActiveService,
    private val registerParamsBuilder: RegisterParamsBuilder,
    private val restrictAccessContentService: RestrictAccessContentService,
    private val appCheckInMemoryCacheRepository: AppCheckInMemoryCacheRepository
) : AccountService {

    /**
     * Cached user details, filled by getUserDetailsFromApi and cleared on logout; null means the
     * next getUserDetails call goes to the API.
     */
    private var userDetails: UserDetails? = null

    /**
     * Last device list returned by either device-list call, replaced as a whole each time;
     * toggleDevice looks devices up here by id.
     */
    private val devices: MutableList<Device> = mutableListOf()

    override fun isLoggedIn() = sessionService.hasToken()

    /**
     * Clears the stored session and drops the cached details, so isLoggedIn turns false and the
     * next getUserDetails refetches.
     */
    private fun clearUserContext() {
        sessionService.clearSession()
        userDetails = null
    }

    /**
     * Local state is cleared only inside onSuccess, so a failed logout request leaves the session
     * and cached details in place.
     */
    override suspend fun logOut(): Result<Unit> = apiClientServiceImpl.logoutUser().onSuccess {
        clearUserContext()
    }

    override suspend fun logIn(
        login: String,
        password: String,
        system: AccountSystem?,
        externalToken: String?,
        iOSAppCheckToken: String?
    ): Result<LoginResponse> {
        // The cached app-check token is used only when no iOS token is passed; an explicit
        // iOSAppCheckToken takes precedence.
        val appCheckToken = appCheckInMemoryCacheRepository.getToken()
        val params = loginParamsBuilder.buildBody(login, password, system)
        val loginResult = apiClientServiceImpl.loginUser(
            params,
            externalToken,
            iOSAppCheckToken ?: appCheckToken
        )
        // Inside runCatching, the plain returns leave logIn directly, while return@runCatching
        // produces the runCatching result; when parseDeviceLimitError fails, getOrThrow throws
        // here and runCatching turns that failure into the returned Result.
        return runCatching {
            loginResult.run {
                val apiError = exceptionOrNull()
                if (apiError != null) {
                    // Failures that are not OttApiError (for example transport errors) pass
                    // through unchanged without device-limit handling.
                    if (apiError !is OttApiError) {
                        return Result.failure(apiError)
                    }
                    // A device-limit response becomes a success carrying the parsed LoginResponse;
                    // only authentication is stored, not the system, and adult content is not
                    // disabled on this path.
                    val exception = parseDeviceLimitError(apiError)
                    exception.onSuccess {
                        sessionService.setAuthentication(it)
                    }
                    return@runCatching exception.getOrThrow()
                } else {
                    // Normal success: store authentication, then the system, then switch adult
                    // content off, so each new session starts with it disabled.
                    val result = getOrThrow()
                    sessionService.setAuthentication(result)
                    sessionService.system = result
                    restrictAccessContentService.setAdultContentDisabled()
                    return Result.success(result)
                }
            }
        }
    }

    /**
     * Same error handling and session updates as logIn, but for a multiple-account login with only
     * the cached app-check token.
     */
    override suspend fun logInWithMultiAccount(
        accountParams: MultipleAccountParams
    ): Result<LoginResponse> {
        val appCheckToken = appCheckInMemoryCacheRepository.getToken()
        val loginResult = apiClientServiceImpl.loginMultipleAccount(accountParams, appCheckToken)
        return runCatching {
            loginResult
                .run {
                    val apiError = exceptionOrNull()
                    if (apiError != null) {
                        if (apiError !is OttApiError) {
                            return Result.failure(apiError)
                        }
                        val exception = parseDeviceLimitError(apiError)
                        exception.onSuccess {
                            sessionService.setAuthentication(it)
                        }
                        return@runCatching exception.getOrThrow()
                    } else {
                        val result = getOrThrow()
                        sessionService.setAuthentication(result)
                        sessionService.system = result
                        restrictAccessContentService.setAdultContentDisabled()
                        return Result.success(result)
                    }
                }
        }
    }

    /**
     * Maps a login API error to a Result. The two device-limit codes are checked first: their
     * response body is parsed as a LoginResponse and returned as success, or as the parser's
     * failure if parsing fails. Otherwise errorCodeNumber 177 or 54 is returned as a copy of the
     * error with code AUTHENTICATION_API_WRONG_CREDENTIALS_OR_OPERATOR. Example: an error with
     * number 54 and any other code fails with the wrong-credentials code. Any remaining error is
     * returned as is.
     */
    private suspend fun parseDeviceLimitError(error: OttApiError): Result<LoginResponse> {
        when {
            error.ottApiErrorCode == OttApiErrorCode.SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED ||
                error.ottApiErrorCode == OttApiErrorCode.SUBSCRIBER_DEVICES_CHANGING_LIMIT_EXCEEDED -> {
                return JsonParser().parse(
                    jsonString = error.responseString,
                    deserializer = LoginResponse.serializer()
                )
            }

            error.errorCodeNumber == 177 || error.errorCodeNumber == 54 -> {
                return Result.failure(
                    error.copy(ottApiErrorCode = OttApiErrorCode.AUTHENTICATION_API_WRONG_CREDENTIALS_OR_OPERATOR)
                )
            }

            else -> {
                return Result.failure(error)
            }
        }
    }

    /**
     * Auto-login by serial number and access key; unlike the other logins it skips device-limit
     * parsing and leaves adult content settings untouched, and failures pass through unchanged.
     */
    override suspend fun logInVott(serialNumber: String, accessKey: String): Result<LoginResponse> {
        val appCheckToken = appCheckInMemoryCacheRepository.getToken()
        val params = loginParamsBuilder.buildAutoLoginBody(serialNumber, accessKey)
        return apiClientServiceImpl
            .autoLoginUserVott(
                loginParams = params,
                appCheckToken = appCheckToken
            )
            .onSuccess {
                sessionService.setAuthentication(it)
                sessionService.system = it
            }
    }

    /**
     * External-token login, handled with the same error mapping and session updates as logIn.
     */
    override suspend fun logInExternal(tokenId: String): Result<LoginResponse> {
        val appCheckToken = appCheckInMemoryCacheRepository.getToken()
        val params = loginParamsBuilder.buildLoginExternalBody(tokenId)
        val loginResult = apiClientServiceImpl.loginWithExternalToken(
            params = params,
            appCheckToken = appCheckToken
        )
        return runCatching {
            loginResult.run {
                val apiError = exceptionOrNull()
                if (apiError != null) {
                    if (apiError !is OttApiError) {
                        return Result.failure(apiError)
                    }
                    val exception = parseDeviceLimitError(apiError)
                    exception.onSuccess {
                        sessionService.setAuthentication(it)
                    }
                    return@runCatching exception.getOrThrow()
                } else {
                    val result = getOrThrow()
                    sessionService.setAuthentication(result)
                    sessionService.system = result
                    restrictAccessContentService.setAdultContentDisabled()
                    return Result.success(result)
                }
            }
        }
    }

    /**
     * Returns the cached details when present; only a miss calls the API.
     */
    override suspend fun getUserDetails(): Result<UserDetails> {
        userDetails?.let {
            return Result.success(it)
        }
        return getUserDetailsFromApi()
    }

    /**
     * On success caches the details and pushes their values into the other services:
     * subscriber-local-active flag, parental rating (OFF's value when the rating is null) and the
     * hide-unavailable flag. On failure nothing is changed.
     */
    private suspend fun getUserDetailsFromApi() = apiClientServiceImpl.getUserDetails().onSuccess {
        userDetails = it
        subscriberLocalActiveSerivce.setInitialSubscriberLocalActive(it.subscriberLocalActive)
        sessionService.rating = it.parentalControlRating ?: ParentalControlType.OFF.value
        hideUnavailableFlagRepository.setShouldHideUnavailable(it.hideUnavailable)
    }

    override suspend fun sendBuildData(data: BuildData) {
        apiClientServiceImpl.sendBuildData(data.versionCode, data.packageId, data.versionName)
    }

    /**
     * Replaces the cached device list on success; on failure the previous list is kept.
     */
    override suspend fun getListOfActiveDevices(): Result<List<Device>> =
        apiClientServiceImpl.getListOfActiveDevices().onSuccess {
            reloadDevices(it)
        }

    /**
     * Clears then refills the shared list, so it holds exactly the latest server response.
     */
    private fun reloadDevices(newDevices: List<Device>) {
        devices.clear()
        devices.addAll(newDevices)
    }

    /**
     * Also feeds the same cache as getListOfActiveDevices, so whichever call ran last decides what
     * toggleDevice can find.
     */
    override suspend fun getListOfDevices(): Result<List<Device>> =
        apiClientServiceImpl.getListOfDevices().onSuccess {
            reloadDevices(it)
        }

    override suspend fun getListOfAccountSystems() = apiClientServiceImpl.getAccountSystemList()

    /**
     * Looks the id up in the cached list; if no device-list call has succeeded yet, or the id is
     * not in it, the result is DeviceNotFoundException without calling the API. On success the
     * returned authentication and system replace the session values, and mapCatching discards the
     * payload.
     */
    override suspend fun toggleDevice(newDeviceName: String, deviceId: String): Result<Unit> {
        val device = devices.firstOrNull { it.id == deviceId }
        if (device != null) {
            val params = ToggleDeviceParams(newDeviceName, device.id)
            return apiClientServiceImpl.toggleDevice(params).onSuccess {
                sessionService.setAuthentication(it)
                sessionService.system = SystemSaverImpl.SystemImpl(it.system)
            }.mapCatching { }
        } else {
            return Result.failure(DeviceNotFoundException())
        }
    }

    override suspend fun replaceDevice(code: String, oldDeviceId: String, newDeviceName: String) =
        apiClientServiceImpl.replaceDevice(ReplaceDeviceParams(code, oldDeviceId, newDeviceName))

    /**
     * A missing stored rating falls back to OFF.
     */
    override fun getParentalControlType(): ParentalControlType =
        sessionService.rating?.let {
            ParentalControlType.getValueOf(it)
        } ?: ParentalControlType.OFF

    override fun setParentalControlType(controlState: ParentalControlType) {
        sessionService.rating = controlState.value
    }

    /**
     * Wraps the repository read, so a thrown exception becomes a failure instead of propagating.
     */
    override fun getHideUnavailableChannelsState(): Result<Boolean> {
        return runCatching {
            hideUnavailableFlagRepository.shouldHideUnavailable()
        }
    }

    /**
     * Updates the server first and the local flag only after it succeeds. The return inside
     * onSuccess exits this function, so a failing local write yields a failure even though the
     * server already changed.
     */
    override suspend fun setHideUnavailableChannelsState(shouldHide: Boolean): Result<Unit> {
        return apiClientServiceImpl.setHideUnavailableChannels(shouldHide)
            .onSuccess {
                runCatching {
                    hideUnavailableFlagRepository.setShouldHideUnavailable(shouldHide)
                }.onFailure {
                    return Result.failure(it)
                }
            }
    }

    /**
     * The PIN-change methods only wrap both PINs in a ChangePinRequest and return the API result
     * without touching local state.
     */
    override suspend fun setNewParentalControlPin(
        newPin: String,
        oldPin: String
    ) = apiClientServiceImpl.changeParentalControlPin(ChangePinRequest(newPin, oldPin))

    override suspend fun setNewPaymentPin(
        newPin: String,
        oldPin: String
    ) = apiClientServiceImpl.changePaymentPin(ChangePinRequest(newPin, oldPin))

    override suspend fun setNewAdultPin(
        newPin: String,
        oldPin: String
    ) = apiClientServiceImpl.changeAdultPin(ChangePinRequest(newPin, oldPin))

    override suspend fun setNewAccountPin(
        newPin: String,
        oldPin: String
    ) = apiClientServiceImpl.changeAccountPin(ChangePinRequest(newPin, oldPin))

    /**
     * Names the current device through DeviceInfo.UUID, whereas renameDeviceName takes the target
     * uid from the caller.
     */
    override suspend fun addDeviceName(name: String) = apiClientServiceImpl.renameDevice(
        DeviceName(
            name = name,
            uid = DeviceInfo.UUID
        )
    )

    override suspend fun renameDeviceName(name: String, uid: String) = apiClientServiceImpl.renameDevice(
        DeviceName(
            name = name,
            uid = uid
        )
    )

    /**
     * The response carries a new token and rating, applied through
     * onReceiveParentalControlResponse; the caller only sees success or failure.
     */
    override suspend fun enableParentalControl(type: ParentalControlType): Result<Unit> =
        apiClientServiceImpl.enableParentalControl(type.value).onSuccess {
            onReceiveParentalControlResponse(it)
        }.mapCatching { }

    override suspend fun disableParentalControl(pin: ParentPin): Result<Unit> =
        apiClientServiceImpl.unlockParentalControl(pin).onSuccess {
            onReceiveParentalControlResponse(it)
        }.mapCatching { }

    /**
     * Replaces the session token first and then stores the rating converted with
     * ParentalControlType.getValueOf.
     */
    private fun onReceiveParentalControlResponse(parentalControlResponse: ParentalControlResponse) {
        val token = parentalControlResponse.token
        val rating = parentalControlResponse.rating
        changeToken(token)
        setParentalControlType(ParentalControlType.getValueOf(rating))
    }

    /**
     * Goes through changeAuthentication, not the setAuthentication used by the login paths.
     */
    private fun changeToken(token: String) {
        sessionService.changeAuthentication(AuthenticationSaverImpl.AuthenticationImpl(token))
    }

    /**
     * When there is no token the answer is false without asking the subscriber service.
     */
    override suspend fun getSubscriberLocalActive(): Boolean =
        if (isLoggedIn()) {
            subscriberLocalActiveSerivce.isSuscriberLocalActive()
        } else {
            false
        }

    override fun completeLogInProcess() {
        sessionService.completeLogInProcess()
    }

    override suspend fun isParentalPinValid(pin: String): Result<PinSuccess> =
        apiClientServiceImpl.isParentalPinValid(pin)

    override suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess> =
        apiClientServiceImpl.isPaymentsPinValid(pin)

    override suspend fun isAdultPinValid(pin: String): Result<PinSuccess> =
        apiClientServiceImpl.isAdultPinValid(pin)

    override suspend fun isAccountPinValid(pin: String): Result<PinSuccess> =
        apiClientServiceImpl.isAccountPinValid(pin)

    /**
     * The account system name comes from SessionService for the given key and is passed as null
     * when the session has no matching system.
     */
    override suspend fun register(
        email: String,
        password: String,
        passwordConfirmation: String,
        agreementsAccepted: List<Long>,
        accountSystem: String
    ): Result<RegisterResponse> {
        val params = registerParamsBuilder.buildBody(
            email,
            password,
            passwordConfirmation,
            sessionService.getSystem(accountSystem)?.systemName,
            agreementsAccepted
        )

        return apiClientServiceImpl.registerUser(params)
    }

    /**
     * Empty until user details have been loaded, and again after logout.
     */
    override fun getAvailablePaymentMethods(): List<PaymentMethod> = userDetails?.paymentMethods.orEmpty()

    /**
     * A cached true is returned at once; a cached false or missing details trigger a refetch,
     * which already updates the cache, and the result maps to the refreshed emailApproved,
     * defaulting to false.
     */
    override suspend fun isEmailApproved(): Result<Boolean> {
        if (userDetails?.emailApproved == true) {
            return Result.success(true)
        } else {
            return getUserDetailsFromApi().onSuccess {
                userDetails = it
            }.map { userDetails?.emailApproved ?: false }
        }
    }

    override suspend fun authoriseLoginByCode(code: String) =
        apiClientServiceImpl.authoriseLoginByCode(code)

    /**
     * Code-based login, with the same device-limit handling and session updates as logIn, but
     * without an app-check token.
     */
    override suspend fun loginByCode(code: String): Result<LoginResponse> {
        val loginResult = apiClientServiceImpl.loginByCode(code)
        return runCatching {
            loginResult.run {
                val apiError = exceptionOrNull()
                if (apiError != null) {
                    if (apiError !is OttApiError) {
                        return Result.failure(apiError)
                    }
                    val exception = parseDeviceLimitError(apiError)
                    exception.onSuccess {
                        sessionService.setAuthentication(it)
                    }
                    return@runCatching exception.getOrThrow()
                } else {
                    val result = getOrThrow()
                    sessionService.setAuthentication(result)
                    sessionService.system = result
                    restrictAccessContentService.setAdultContentDisabled()
                    return Result.success(result)
                }
            }
        }
    }

    override suspend fun getLoginCode() = apiClientServiceImpl.getLoginCode()

    /**
     * Fetches details straight from the API, bypassing and not updating the cache. An API failure,
     * or no missing agreements, gives a successful empty list; otherwise only LOGIN-type
     * agreements are returned.
     */
    override suspend fun missingAgreements(): Result<List<Agreement>> {
        val details = apiClientServiceImpl.getUserDetails().getOrNull()
        return if (details != null && details.hasMissingAgreements) {
            Result.success(details.agreements.filter { it.getAgreementType() == AgreementType.LOGIN })
        } else {
            Result.success(emptyList())
        }
    }
}
