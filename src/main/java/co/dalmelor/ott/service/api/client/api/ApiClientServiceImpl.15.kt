package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.api.model.SubscriptionCard
import co.dalmelor.ott.service.api.model.SubscriptionInApp
import co.dalmelor.ott.service.externalPayment.model.Payments
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribe
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribeBody
import co.dalmelor.ott.service.inapp.appStore.model.APSubscribeCheck
import io.ktor.http.HttpMethod

class ApiClientServiceImpl : ApiClientService {

    override suspend fun getActiveSubscriptionCards(): Result<List<SubscriptionCard>> = request(
        method = HttpMethod.Get,
        path = "/payments/paymentData/list",
        kSerializer = list(SubscriptionCard.serializer()),
    )

    override suspend fun getSubscriptions(): Result<List<Subscription>> = request(
        method = HttpMethod.Get,
        path = "/payments/subscriptions/list",
        kSerializer = list(Subscription.serializer()),
    )

    override suspend fun getInAppSubscriptions(): Result<List<SubscriptionInApp>> = request(
        method = HttpMethod.Get,
        path = "/payments/basicSubscriptions/list",
        kSerializer = list(SubscriptionInApp.serializer()),
    )

    /**
     * No serializer is passed, so only the request's outcome is reported, not a response body.
     */
    override suspend fun cancelSubscription(subscriptionId: Int): Result<Unit> = request(
        method = HttpMethod.Post,
        path = "/payments/subscriptions/deactivate/$subscriptionId"
    )

    override suspend fun getPayments(): Result<Payments> = request(
        method = HttpMethod.Get,
        path = "/subscriber/payments",
        kSerializer = Payments.serializer()
    )

    /**
     * Uses Result.mapCatching, so a failed request passes through unchanged, and an exception
     * thrown while reading externalId also becomes a failure rather than escaping.
     */
    override suspend fun getApSubscriptionExternalProductId(uuid: String, priceId: Int): Result<String> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/appstore/subscription/$uuid/$priceId/check",
            kSerializer = APSubscribeCheck.serializer()
        ).mapCatching { it.externalId }
    }

    /**
     * The receipt goes in the JSON body. A successful Result can still hold false: the server
     * answered, but its success flag was false. Callers must check both.
     */
    override suspend fun subscribeAp(uuid: String, priceId: Int, receipt: String): Result<Boolean> {
        return request(
            method = HttpMethod.Post,
            path = "/payments/appstore/subscription/$uuid/$priceId/subscribe",
            kSerializer = APSubscribe.serializer(),
            block = {
                jsonBody(APSubscribeBody(receipt).toJson())
            }
        ).mapCatching { it.success }
    }

    /**
     * Same path shape as the App Store check, with "googleplay" in place of "appstore". It decodes
     * the same APSubscribeCheck response.
     */
    override suspend fun getGpSubscriptionExternalProductId(uuid: String, priceId: Int): Result<String> {

        return request(
            method = HttpMethod.Post,
            path = "/payments/googleplay/subscription/$uuid/$priceId/check",
            kSerializer = APSubscribeCheck.serializer()
        ).mapCatching { it.externalId }
    }
}
