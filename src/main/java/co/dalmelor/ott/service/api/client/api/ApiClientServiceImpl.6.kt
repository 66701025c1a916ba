package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.BuyParameters
import co.dalmelor.ott.service.api.model.InitPaymentParamaters
import co.dalmelor.ott.service.api.model.OfferBuyParameters
import co.dalmelor.ott.service.api.model.OfferPaymentParameters
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.api.model.PaymentParameters
import co.dalmelor.ott.service.api.model.ProductBox
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.section.model.Product
import io.ktor.http.HttpMethod

internal class ApiClientServiceImpl(
) : ApiClientService {
    /**
     * Only the first page is requested: at most 100 matches, starting at offset 0.
     */
    override suspend fun searchProduct(
        keyword: String,
        type: ProductType,
    ): Result<ProductBox> = request(HttpMethod.Get, "/products/search/${type.getAsParameter()}", ProductBox.serializer()) {
        urlParameters(
            "q" to keyword,
            "limit" to 100,
            "offset" to 0,
        )
    }

    /**
     * Asks for a single match and decodes one Product, not a ProductBox.
     */
    override suspend fun searchChannel(
        keyword: String,
    ): Result<Product> = request(HttpMethod.Get, "/products/search/channel/assistant", Product.serializer()) {
        urlParameters(
            "q" to keyword,
            "limit" to 1,
            "offset" to 0,
        )
    }

    override suspend fun getPacketDetails(packetUuid: String): Result<PacketDetails> =
        request(HttpMethod.Get, "/products/packet/$packetUuid", PacketDetails.serializer())

    /**
     * mapCatching unwraps the box's items; an exception thrown while reading them becomes a failed
     * Result.
     */
    override suspend fun getPacketProducts(
        packetUuid: String,
    ): Result<List<Product>> = request(HttpMethod.Get, "/products/packet/$packetUuid/products", ProductBox.serializer())
        .mapCatching { it.items }

    /**
     * A null period is written into the path as the text "null", because Kotlin string templates
     * do not skip null values.
     */
    override suspend fun getAllPricesForPeriod(
        productUuid: String,
        period: Int?,
    ): Result<List<PaymentForPeriod>> = request(HttpMethod.Get, "/products/$productUuid/prices/$period", PaymentForPeriod.serializer().list())

    override suspend fun initPayment(
        productUuid: String,
        priceId: Int,
        promotionId: Int?,
        updateSubscription: Boolean,
    ): Result<Unit> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/init") {
        // The promotion goes in the query, while updateSubscription goes in the JSON body.
        nullableUrlParameters("promotion_id" to promotionId)
        jsonBody(InitPaymentParamaters(updateSubscription = updateSubscription).toJson())
    }

    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        pin: String?,
        promotionId: Int?,
        promotionCode: String?,
    ): Result<Unit> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/buy") {
        nullableUrlParameters("promotion_id" to promotionId)
        jsonBody(PaymentParameters(buySection = BuyParameters(pin = pin, promoCode = promotionCode)).toJson())
    }

    /**
     * This overload posts to the same buy path as the one above, but sends an offer body and no
     * promotion_id query. Its fourth parameter is String? rather than Int?, which decides which
     * overload a positional call picks.
     */
    override suspend fun buy(
        productUuid: String,
        priceId: Int,
        orderId: String?,
        pin: String?,
        serialNumber: String?,
    ): Result<Unit> = request(HttpMethod.Post, "/payments/$productUuid/$priceId/buy") {
        jsonBody(OfferPaymentParameters(buySection = OfferBuyParameters(pin = pin, orderId = orderId, serialNumber = serialNumber)).toJson())
    }

}
