/*
 * Combines the price, payment configuration, in-app purchase and payment-period contracts with
 * packet-level operations: loading details, subscription state, linked products, cancellation,
 * product reload and email approval. Every call reports failure through Result except the
 * available-UUID lookup, which returns a plain set.
 */
package co.dalmelor.ott.interactor.packetDetails

import co.dalmelor.ott.interactor.iap.InAppPurchaseInteractor
import co.dalmelor.ott.interactor.productPaymentData.data.PaymentConfigurationInteractor
import co.dalmelor.ott.interactor.productPaymentData.data.PricesInteractor
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.section.model.Product

interface PacketDetailsInteractor :
    PricesInteractor,
    PaymentConfigurationInteractor,
    InAppPurchaseInteractor,
    PaymentPeriodInteractor {
    suspend fun getPacketDetails(packetUuid: String): Result<PacketDetails>
    suspend fun isEmailApproved(): Result<Boolean>
    suspend fun reloadAvailableProducts(): Result<Unit>
    suspend fun getSubscription(packetUuid: String): Result<Subscription?>
    suspend fun getPacketProducts(packetUuid: String): Result<List<Product>>
    suspend fun cancelSubscription(packetUuid: String): Result<Unit>
    /**
     * The empty-set default lets callers leave out the UUIDs; how an empty input is treated is up
     * to the implementation.
     */
    suspend fun getAvailablePacketUuids(uuids: Set<String> = emptySet()): Set<String>
}
