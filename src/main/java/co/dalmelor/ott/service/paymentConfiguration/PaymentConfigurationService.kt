/*
 * Defines how a priced item or a subscription is turned into a PaymentConfiguration. The priced
 * overloads may return null and default productType to VOD, while the subscription overloads
 * always return a configuration. The variants that take VodDetails or tileId add artwork or a tile
 * reference to the result.
 */
package co.dalmelor.ott.service.paymentConfiguration

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PaymentConfigurationService {
    fun buildPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        productType: ProductType = ProductType.VOD
    ): PaymentConfiguration?

    fun buildPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType = ProductType.VOD
    ): PaymentConfiguration?

    fun buildPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType = ProductType.VOD,
        tileId: Int
    ): PaymentConfiguration?

    fun buildPaymentConfigurationForSubscription(subscription: Subscription, updateSubscription: Boolean): PaymentConfiguration

    /**
     * Same as the two-argument form, but also records tileId on the result.
     */
    fun buildPaymentConfigurationForSubscription(
        subscription: Subscription,
        updateSubscription: Boolean,
        tileId: Int
    ): PaymentConfiguration
}
