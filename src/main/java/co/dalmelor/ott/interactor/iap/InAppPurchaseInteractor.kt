/*
 * Contract for resolving external product ids for subscription and one-time purchases by platform,
 * uuid and price id, plus the user id.
 */
package co.dalmelor.ott.interactor.iap

import co.dalmelor.ott.Platform

interface InAppPurchaseInteractor {
    suspend fun getSubscriptionExternalProductId(platform: Platform, uuid: String, priceId: Int): Result<String>
    suspend fun getOneTimeExternalProductId(platform: Platform, uuid: String, priceId: Int): Result<String>
    suspend fun getUserId(): Result<String>
}
