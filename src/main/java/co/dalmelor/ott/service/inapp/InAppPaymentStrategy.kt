/*
 * Suspending payment backend calls keyed by a uuid and an integer priceId: two fetch external
 * product ids as Strings, while buy and subscribe take an identifier and return a Boolean in
 * Result.
 */
package co.dalmelor.ott.service.inapp

interface InAppPaymentStrategy {

    suspend fun getOneTimeExternalProductId(
        uuid: String,
        priceId: Int,
    ): Result<String>

    suspend fun getSubscriptionExternalProductId(
        uuid: String,
        priceId: Int,
    ): Result<String>

    suspend fun buy(
        uuid: String,
        priceId: Int,
        productIdentifier: String,
    ): Result<Boolean>

    suspend fun subscribe(
        uuid: String,
        priceId: Int,
        subscriptionIdentifier: String,
    ): Result<Boolean>

}
