package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.api.model.EpisodesQueue
import co.dalmelor.ott.service.api.model.PacketHeader
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.SubscriberLocalActiveContainer
import co.dalmelor.ott.service.payment.model.PaymentAgreement
import co.dalmelor.ott.service.promotion.PromotionPricesByMethods
import co.dalmelor.ott.service.server.Diagnostic
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer

class ApiClientServiceImpl : ApiClientService {

    /**
     * A failed request passes through unchanged. An exception thrown while converting any
     * PaymentAgreement turns the whole result into a failure instead of escaping the call.
     */
    override suspend fun getPaymentAgreements(type: String): Result<List<Agreement>> =
        request(HttpMethod.Get, "/payments/agreements", PaymentAgreement.serializer().list())
            .mapCatching { it.map(PaymentAgreement::toAgreement) }

    override suspend fun getSubscriberLocalActive(): Result<Boolean> =
        request(HttpMethod.Get, "/subscriber/inLocal", SubscriberLocalActiveContainer.serializer())
            .mapCatching(SubscriberLocalActiveContainer::value)

    override suspend fun getEpisodesQueue(episodeUuid: String): Result<EpisodesQueue> =
        request(HttpMethod.Get, "/products/episode/$episodeUuid/prevNext", EpisodesQueue.serializer())

    override suspend fun getAvailablePromotionIds(): Result<List<Int>> =
        request(HttpMethod.Get, "/subscriber/promotions", Int.serializer().list())

    override suspend fun getPromotionPrices(code: String, uuid: String): Result<Price> =
        request(HttpMethod.Get, "/payments/$uuid/$code/promotion/prices", Price.serializer())

    /**
     * Same path as getPromotionPrices. Only the pricesByPaymentMethods parameter and the
     * serializer differ, so a path change must be made in both.
     */
    override suspend fun getPromotionPricesForPaymentMethods(code: String, uuid: String): Result<PromotionPricesByMethods> =
        request(HttpMethod.Get, "/payments/$uuid/$code/promotion/prices", PromotionPricesByMethods.serializer()) {
            urlParameters("pricesByPaymentMethods" to true)
        }

    override suspend fun getServers(): Result<Diagnostic> =
        request(HttpMethod.Get, "/documents/byAlias/diagnostic", Diagnostic.serializer()) {
            urlParameters("type" to "JSON")
        }

    override suspend fun getAvailablePacketsForProduct(productUuid: String): Result<PacketHeader> =
        request(HttpMethod.Get, "/products/$productUuid/packets", PacketHeader.serializer()) {
            urlParameters("new" to 1)
        }
}
