/*
 * Maps each App Store payment step, keyed by product uuid and price id, onto one ApiClientService
 * method. Subscriptions and one-time products each have a lookup that returns an external product
 * id as Result<String>, and a completion call that returns Result<Boolean>.
 */
package co.dalmelor.ott.service.inapp.appStore

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.AppStoreBuyParameters
import co.dalmelor.ott.service.api.model.AppStoreData

/**
 * Each call forwards to apiClientService and returns its Result unchanged; the product and
 * subscription identifiers are App Store receipts.
 */
class AppStorePaymentServiceImpl(
    private val apiClientService: ApiClientService
) : AppStorePaymentService {
    override suspend fun getSubscriptionExternalProductId(
        uuid: String, priceId: Int
    ): Result<String> {
        return apiClientService.getApSubscriptionExternalProductId(uuid, priceId)
    }

    override suspend fun getOneTimeExternalProductId(uuid: String, priceId: Int): Result<String> {
        return apiClientService.getAppStoreOneTimeProductExternalProductId(uuid, priceId)
    }

    override suspend fun subscribe(uuid: String, priceId: Int, subscriptionIdentifier: String): Result<Boolean> {
        return apiClientService.subscribeAp(uuid, priceId, subscriptionIdentifier)
    }

    override suspend fun buy(uuid: String, priceId: Int, productIdentifier: String): Result<Boolean> {
        // Only buy wraps its identifier, in AppStoreData inside AppStoreBuyParameters. Subscribe
        // passes its identifier to subscribeAp as a plain string.
        val params = AppStoreBuyParameters(
            AppStoreData(productIdentifier),
        )
        return apiClientService.buyAppStoreProduct(
            uuid,
            priceId,
            params,
        )
    }
}
