package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.account.account.model.DevicesBox
import co.dalmelor.ott.service.account.account.model.LoginExternalParams
import co.dalmelor.ott.service.account.account.model.LoginParams
import co.dalmelor.ott.service.account.account.model.ReplaceDeviceParams
import co.dalmelor.ott.service.account.account.model.ToggleDeviceParams
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.multipleAccount.MultipleAccountParams
import co.dalmelor.ott.service.programme.model.Programme
import io.ktor.client.request.header
import io.ktor.http.HttpMethod

class ApiClientServiceImpl : ApiClientService {

    override suspend fun getRecommendedProgrammes(
        programmeId: Int
    ): Result<List<Programme>> = request(HttpMethod.Get, "/api/product/live/${programmeId}/recommendation", Programme.serializer().list())

    override suspend fun getUserDetails(
    ): Result<UserDetails> = request(HttpMethod.Get, "/subscriber/details", UserDetails.serializer())
    /**
     * The server wraps the list in DevicesBox. mapCatching unwraps it so callers get a plain list,
     * and a throw while unwrapping becomes a failed Result instead of escaping the call.
     */
    override suspend fun getListOfDevices(): Result<List<Device>> = request(
        HttpMethod.Get,
        "/subscriber/devices",
        DevicesBox.serializer()
    ).mapCatching { it.devices }

    /**
     * Same wrapper and unwrapping as getListOfDevices; only the path differs.
     */
    override suspend fun getListOfActiveDevices(): Result<List<Device>> = request(
        HttpMethod.Get,
        "/subscriber/devices/active",
        DevicesBox.serializer()
    ).mapCatching { it.devices }

    override suspend fun toggleDevice(
        toggleDeviceParams: ToggleDeviceParams
    ): Result<UserDetails> = request(
        method = HttpMethod.Put,
        path = "/subscriber/device/toggle",
        kSerializer = UserDetails.serializer()
    ) {
        jsonBody(toggleDeviceParams.toJson())
    }

    /**
     * No serializer is passed, so the result only signals success or failure as Unit.
     */
    override suspend fun replaceDevice(
        replaceDeviceParams: ReplaceDeviceParams
    ): Result<Unit> = request(
        method = HttpMethod.Post,
        path = "/subscriber/authorize/code"
    ) {
        jsonBody(replaceDeviceParams.toJson())
    }

    override suspend fun loginUser(
        loginParams: LoginParams,
        externalToken: String,
        appCheckToken: String
    ): Result<LoginResponse> =
        request(
            HttpMethod.Post,
            "/subscriber/login",
            LoginResponse.serializer()
        ) {
            // Firebase App Check token. All three login calls send it in this same header.
            header("X-Firebase-AppCheck", appCheckToken)
            // Only this login sends the external token as a header; loginWithExternalToken carries
            // its data in the JSON body instead.
            header("X-External-Token", externalToken)
            jsonBody(loginParams.toJson())
        }

    override suspend fun loginMultipleAccount(
        accountParams: MultipleAccountParams,
        appCheckToken: String
    ): Result<LoginResponse> =
        request(
            HttpMethod.Post,
            "/subscriber/login/multipleAccount",
            LoginResponse.serializer()
        ) {
            header("X-Firebase-AppCheck", appCheckToken)
            jsonBody(accountParams.toJson())
        }

    override suspend fun loginWithExternalToken(
        params: LoginExternalParams,
        appCheckToken: String
    ): Result<LoginResponse> =
        request(
            HttpMethod.Post,
            "/subscriber/login/external",
            LoginResponse.serializer()
        ) {
            header("X-Firebase-AppCheck", appCheckToken)
            jsonBody(params.toJson())
        }

}
