package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.base.SerializingApiService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.PaymentRegulations
import co.dalmelor.ott.service.api.model.PinSuccess
import co.dalmelor.ott.service.api.model.Purchases
import co.dalmelor.ott.service.vod.model.offers.OfferDetails
import co.dalmelor.ott.service.vod.model.offers.Offers
import co.dalmelor.ott.service.vod.model.offers.Order
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer

/**
 * Each endpoint only fixes the method, path, serializer and query; sending the request and
 * decoding the body are left to apiService.
 */
internal class ApiClientServiceImpl(private val apiService: SerializingApiService) : ApiClientService {

    /**
     * Callers get a Result, so decoding and transport failures reach them as values, not
     * exceptions.
     */
    private suspend fun <SerializerType> request(
        method: HttpMethod,
        path: String,
        serializer: KSerializer<SerializerType>,
        block: HttpRequestBuilder.() -> Unit = {}
    ): Result<SerializerType> = apiService.request(method, path, serializer, block)

    /**
     * The body is read as a list of Offers; serialNumber may be null and goes through
     * nullableUrlParameters.
     */
    override suspend fun getOffers(serialNumber: String?) =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/offers",
            serializer = Offers.serializer().list(),
            block = { nullableUrlParameters("serialNumber" to serialNumber) }
        )

    override suspend fun getOfferDetails(uuid: String, serialNumber: String?) =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/offer/$uuid",
            serializer = OfferDetails.serializer(),
            block = { nullableUrlParameters("serialNumber" to serialNumber) }
        )

    override suspend fun sendDocument(offerUuid: String, email: String) =
        request(
            method = HttpMethod.Post,
            path = "/subscriber/documents/send",
            serializer = Order.serializer(),
        ) {
            rawUrlParameters("offer_id" to offerUuid, "email" to email)
        }

    override suspend fun getPurchasesHistory() =
        request(method = HttpMethod.Get, "/subscriber/payments", serializer = Purchases.serializer())

    /**
     * system is inserted into the path after "settings_", so "abc" requests
     * /documents/byAlias/settings_abc.
     */
    override suspend fun getPaymentRegulationDetails(system: String) =
        request(
            method = HttpMethod.Get,
            path = "/documents/byAlias/settings_$system",
            serializer = PaymentRegulations.serializer(),
            block = { urlParameters("type" to "JSON") }
        )

    override suspend fun getAccountSystemList() =
        request(
            method = HttpMethod.Get,
            path = "/system/list",
            serializer = AccountSystem.serializer().list(),
            block = { urlParameters("type" to "JSON") }
        )

    /**
     * The pin is sent under the "old_pin" parameter and may be null.
     */
    override suspend fun isParentalPinValid(pin: String?) =
        request(
            method = HttpMethod.Get,
            path = "/subscriber/parental/isValidPin",
            serializer = PinSuccess.serializer(),
            block = { nullableUrlParameters("old_pin" to pin) }
        )

}
