package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterParams
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.service.api.model.AuthoriseLoginResponse
import co.dalmelor.ott.service.api.model.CodeResponse
import co.dalmelor.ott.service.api.model.LastGateway
import co.dalmelor.ott.service.api.model.LoginByCodeRequest
import co.dalmelor.ott.service.api.model.PaymentToken
import co.dalmelor.ott.service.api.model.RequestChangePassword
import co.dalmelor.ott.service.programme.model.Programme
import io.ktor.http.HttpMethod

// Network calls for registration, agreements, password reset, programme emissions,
// login by code, and payment gateway and token lookups.
// Members used here but declared elsewhere in the class:
//   private suspend fun <SerializerType> request(method: HttpMethod, path: String, serializer: KSerializer<SerializerType>, block: (HttpRequestBuilder.() -> Unit)? = null): Result<SerializerType>
//   private suspend fun request(method: HttpMethod, path: String, block: HttpRequestBuilder.() -> Unit): Result<Unit>
//   fun HttpRequestBuilder.jsonBody(jsonBody: String)
//   private fun <T> KSerializer<T>.list(): KSerializer<List<T>>
class ApiClientServiceImpl : ApiClientService {

    /**
     * The request body comes from the params' own toJson; the serializer passed here only decodes
     * the response.
     */
    override suspend fun registerUser(registerParams: RegisterParams): Result<RegisterResponse> {
        return request(
            method = HttpMethod.Post,
            path = "/register",
            serializer = RegisterResponse.serializer()
        ) {
            jsonBody(registerParams.toJson())
        }
    }

    /**
     * Decoded with a list serializer, so the response must be a JSON array; an empty array gives
     * an empty list.
     */
    override suspend fun getRegisterAgreements(): Result<List<Agreement>> {
        return request(
            method = HttpMethod.Get,
            path = "/register/agreements",
            serializer = Agreement.serializer().list()
        )
    }

    /**
     * Uses the overload without a serializer, so any response body is ignored and success yields
     * Unit.
     */
    override suspend fun requestChangePasswordEmail(email: String): Result<Unit> {
        return request(
            method = HttpMethod.Post,
            path = "/resetPassword/init",
        ) {
            jsonBody(RequestChangePassword(email).toJson())
        }
    }

    /**
     * programmeUuid is placed into the path as given, so it must already be usable as a single
     * path segment.
     */
    override suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>> {
        return request(
            method = HttpMethod.Get,
            path = "/products/program/$programmeUuid/broadcast",
            serializer = Programme.serializer().list()
        )
    }

    /**
     * Sends the same LoginByCodeRequest body as loginByCode, but to a different endpoint with a
     * different response type.
     */
    override suspend fun authoriseLoginByCode(code: String): Result<AuthoriseLoginResponse> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/authorize/code",
            serializer = AuthoriseLoginResponse.serializer(),
        ) {
            jsonBody(LoginByCodeRequest(code).toJson())
        }
    }

    override suspend fun loginByCode(code: String): Result<LoginResponse> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/login/byCode",
            serializer = LoginResponse.serializer(),
        ) {
            jsonBody(LoginByCodeRequest(code).toJson())
        }
    }


    /**
     * Sent as POST with no body, since the optional block is left at its null default.
     */
    override suspend fun getLoginCode(): Result<CodeResponse> {
        return request(
            method = HttpMethod.Post,
            path = "/subscriber/getCode",
            serializer = CodeResponse.serializer()
        )
    }

    override suspend fun getLastPaymentGatewayType(): Result<LastGateway> {
        return request(
            method = HttpMethod.Get,
            path = "/payments/getLastGatewayType",
            serializer = LastGateway.serializer()
        )
    }

    override suspend fun getPaymentToken(): Result<PaymentToken> {
        return request(
            method = HttpMethod.Get,
            path = "/payments/bluemedia/token",
            serializer = PaymentToken.serializer(),
        )
    }

}
