/*
 * Each method forwards uuid and priceId to a single ApiClientService call and returns that call's
 * Result unchanged. Only buy first wraps its product identifier in request parameters.
 */
package co.dalmelor.ott.service.inapp.googlePlay

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.GooglePlayBuyParameters
import co.dalmelor.ott.service.api.model.GooglePlayData

class GooglePlayPaymentServiceImpl(
    private val apiClientService: ApiClientService
) : GooglePlayPaymentService {
    override suspend fun getSubscriptionExternalProductId(
        uuid: String, priceId: Int
    ): Result<String> {
        return apiClientService.getGpSubscriptionExternalProductId(uuid, priceId)
    }

    override suspend fun getOneTimeExternalProductId(uuid: String, priceId: Int): Result<String> {
        return apiClientService.getGooglePlayOneTimeProductExternalProductId(uuid, priceId)
    }

    /**
     * The subscriptionIdentifier is passed as a plain argument. In buy, the product identifier has
     * to be wrapped in parameters instead.
     */
    override suspend fun subscribe(uuid: String, priceId: Int, subscriptionIdentifier: String): Result<Boolean> {
        return apiClientService.subscribeGp(uuid, priceId, subscriptionIdentifier)
    }

    override suspend fun buy(uuid: String, priceId: Int, productIdentifier: String): Result<Boolean> {
        // The identifier is nested as GooglePlayData inside GooglePlayBuyParameters, the parameter
        // type that buyGooglePlayProduct takes.
        val params = GooglePlayBuyParameters(
          GooglePlayData(productIdentifier),
        )
        return apiClientService.buyGooglePlayProduct(
            uuid,
            priceId,
            params,
        )
    }
}
