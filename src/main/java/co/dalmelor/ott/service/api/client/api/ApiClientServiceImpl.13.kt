package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.model.ChannelLastUpdateDateContainer
import co.dalmelor.ott.service.api.model.Document
import co.dalmelor.ott.service.api.model.Logo
import co.dalmelor.ott.service.api.model.Menus
import co.dalmelor.ott.service.api.model.NetflixToken
import co.dalmelor.ott.service.api.model.PinSuccess
import io.ktor.http.HttpMethod

public class ApiClientServiceImpl : ApiClientService {

    /**
     * All three PIN checks send the entered pin under the "old_pin" parameter; only the path
     * differs.
     */
    override suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/payments/isValidPin",
            kSerializer = PinSuccess.serializer(),
        ) {
            nullableUrlParameters("old_pin" to pin)
        }

    override suspend fun isAdultPinValid(pin: String): Result<PinSuccess> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/adult/isValidPin",
            kSerializer = PinSuccess.serializer(),
        ) {
            nullableUrlParameters("old_pin" to pin)
        }

    override suspend fun isAccountPinValid(pin: String): Result<PinSuccess> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/account/isValidPin",
            kSerializer = PinSuccess.serializer(),
        ) {
            nullableUrlParameters("old_pin" to pin)
        }

    override suspend fun getLogo(): Result<Document<List<Logo>>> =
        request(
            method = HttpMethod.Get,
            path = "/documents/byAlias/logo",
            kSerializer = Document.serializer(Logo.serializer().list()),
        ) {
            // Asks for the logo document as JSON so it can be decoded with the Logo list
            // serializer.
            urlParameters("type" to "JSON")
        }

    /**
     * The response is read as a container and only its value is returned; mapCatching turns an
     * exception thrown while reading it into a failed Result instead of letting it propagate.
     */
    override suspend fun getChannelsLastUpdateDate(): Result<String> =
        request(
            method = HttpMethod.Get,
            path = "/channel/lastUpdate",
            kSerializer = ChannelLastUpdateDateContainer.serializer(),
        ).mapCatching { it.value }

    override suspend fun getNetflixToken(
        serialNumber: String,
        esn: String,
        intents: List<String>
    ): Result<NetflixToken> =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/directbilling/netflix/token",
            kSerializer = NetflixToken.serializer()
        ) {
            // Intents are joined with joinToString's default ", " separator, so listOf("a", "b")
            // is sent as the single value "a, b".
            nullableUrlParameters(
                "ESN" to esn,
                "SN" to serialNumber,
                "intent" to intents.joinToString(),
            )
        }

    override suspend fun getMenuItems(): Result<Document<Menus>> =
        request(
            method = HttpMethod.Get,
            path = "/documents/byAlias/menu",
            kSerializer = Document.serializer(Menus.serializer()),
        ) {
            urlParameters("type" to "JSON")
        }

}
