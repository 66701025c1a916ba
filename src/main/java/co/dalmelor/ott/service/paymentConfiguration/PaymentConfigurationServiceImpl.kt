/*
 * Builds PaymentConfiguration objects for purchases and subscriptions. For a priced item,
 * PricesService picks the payment method and decimal price, AvailabilityPeriodService gives the
 * period for that method, and the overloads then copy in image URLs and tileId. Subscription
 * configurations are built straight from the Subscription, with a fixed type, method and period
 * and the price scaled down from hundredths.
 */
package co.dalmelor.ott.service.paymentConfiguration

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

class PaymentConfigurationServiceImpl(
    private val pricesService: PricesService,
    private val availabilityPeriodService: AvailabilityPeriodService
) : PaymentConfigurationService {

    /**
     * Shared core of the priced overloads; the availability lookup needs the payment method chosen
     * by the price lookup, so the two calls must run in this order.
     */
    private fun buildConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        productType: ProductType
    ): PaymentConfiguration? {
        // No payment method with a price for this item and type means no configuration, and that
        // null is passed back through every priced overload.
        val paymentMethodWithPrice = pricesService.getPaymentMethodWithDecimalPrice(
            priced = priced,
            paymentType = paymentType
        ) ?: return null

        // May be null; it is stored unchanged in periodInHours.
        val availabilityPeriod: Int? = availabilityPeriodService.getAvailabilityPeriodInHours(
            priced = priced,
            paymentType = paymentType,
            paymentMethod = paymentMethodWithPrice.paymentMethod
        )

        return PaymentConfiguration(
            productUuid = priced.uuid,
            productName = priced.title,
            price = paymentMethodWithPrice.decimalPrice,
            type = paymentType,
            method = paymentMethodWithPrice.paymentMethod,
            periodInHours = availabilityPeriod,
            productType = productType
        )
    }

    override fun buildPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        productType: ProductType
    ): PaymentConfiguration? {
        return buildConfiguration(priced, paymentType, productType)
    }

    override fun buildPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType
    ): PaymentConfiguration? {
        // When the base build is null, the ?. skips copy and null is returned; a VodDetails
        // without images gives null title and background URLs.
        return buildConfiguration(priced, paymentType, productType)?.copy(
            titleTreatmentUrl = vodDetails.images?.titleUrl,
            backgroundUrl = vodDetails.images?.coverUrl,
            productType = productType
        )
    }

    override fun buildPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType,
        tileId: Int
    ): PaymentConfiguration? {
        // Same as the VodDetails overload, plus tileId.
        return buildConfiguration(priced, paymentType, productType)?.copy(
            titleTreatmentUrl = vodDetails.images?.titleUrl,
            backgroundUrl = vodDetails.images?.coverUrl,
            productType = productType,
            tileId = tileId
        )
    }

    /**
     * Does not consult PricesService or AvailabilityPeriodService, so it never returns null.
     */
    override fun buildPaymentConfigurationForSubscription(
        subscription: Subscription,
        updateSubscription: Boolean
    ): PaymentConfiguration {
        // Example: a price of 1999 hundredths becomes 1999 * 0.01, about 19.99, and is then
        // converted to a Float.
        return PaymentConfiguration(
            productUuid = subscription.productUuid,
            productName = subscription.productTitle,
            price = (subscription.price * PRICE_MULTIPLIER).toFloat(),
            type = PaymentType.SUBSCRIPTION,
            method = PaymentMethod.SUBSCRIPTION_BLUEMEDIA,
            periodInHours = SUBSCRIPTION_PERIOD,
            updateSubscription = updateSubscription,
            productType = subscription.productType
        )
    }

    override fun buildPaymentConfigurationForSubscription(
        subscription: Subscription,
        updateSubscription: Boolean,
        tileId: Int
    ): PaymentConfiguration {
        // Identical to the two-argument form except that tileId is set.
        return PaymentConfiguration(
            productUuid = subscription.productUuid,
            productName = subscription.productTitle,
            price = (subscription.price * PRICE_MULTIPLIER).toFloat(),
            type = PaymentType.SUBSCRIPTION,
            method = PaymentMethod.SUBSCRIPTION_BLUEMEDIA,
            periodInHours = SUBSCRIPTION_PERIOD,
            updateSubscription = updateSubscription,
            productType = subscription.productType,
            tileId = tileId
        )
    }

    companion object {
        /**
         * Used as periodInHours for every subscription configuration built here.
         */
        private const val SUBSCRIPTION_PERIOD = -1

        // Subscription price is given in hundredths; this turns it into a decimal value
        private const val PRICE_MULTIPLIER = 0.01
    }
}
