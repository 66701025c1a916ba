/*
 * Converts a PaymentConfiguration to and from a Bundle, storing enums by constant name and numbers
 * as primitives. createBundle writes every field under a private key; reading reverses this,
 * filling absent strings with placeholder names and absent enum names with fixed defaults.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PaymentBundleManager {

    fun createBundle(paymentConfiguration: PaymentConfiguration): Bundle {
        return bundleOf(
            PRODUCT_UUID to paymentConfiguration.productUuid,
            PRODUCT_NAME to paymentConfiguration.productName,
            PRICE to paymentConfiguration.price,
            PAYMENT_TYPE to paymentConfiguration.type.name,
            PAYMENT_METHOD to paymentConfiguration.method.name,
            PERIOD_IN_HOURS to (paymentConfiguration.periodInHours ?: PERIOD_IN_HOURS_WHEN_NULL),
            TITLE_TREATMENT to paymentConfiguration.titleTreatmentUrl,
            BACKGROUND to paymentConfiguration.backgroundUrl,
            PRODUCT_TYPE to paymentConfiguration.productType.name
        )
    }

    /**
     * Returns null for a null bundle rather than a default configuration.
     */
    fun readPaymentConfigurationFromBundle(bundle: Bundle?): PaymentConfiguration? {
        return bundle?.let { createPaymentConfigurationFromBundle(it) }
    }

    private fun createPaymentConfigurationFromBundle(bundle: Bundle): PaymentConfiguration {
        // getFloat and getInt give 0 for missing keys. PaymentType.valueOf, PaymentMethod.valueOf
        // and ProductType.valueOf throw IllegalArgumentException when a stored name matches no
        // constant; only a missing key falls back to the defaults below.
        return PaymentConfiguration(
            productUuid = bundle.getString(PRODUCT_UUID) ?: NULL_PRODUCT_UUID,
            productName = bundle.getString(PRODUCT_NAME) ?: NULL_PRODUCT_NAME,
            price = bundle.getFloat(PRICE),
            type = PaymentType.valueOf(bundle.getString(PAYMENT_TYPE) ?: NULL_PAYMENT_TYPE),
            method = PaymentMethod.valueOf(bundle.getString(PAYMENT_METHOD) ?: NULL_PAYMENT_METHOD),
            periodInHours = bundle.getInt(PERIOD_IN_HOURS),
            titleTreatmentUrl = bundle.getString(TITLE_TREATMENT),
            backgroundUrl = bundle.getString(BACKGROUND),
            false,
            productType = ProductType.valueOf(
                bundle.getString(PRODUCT_TYPE) ?: NULL_PRODUCT_TYPE
            )
        )
    }

    companion object {
        private const val PERIOD_IN_HOURS_WHEN_NULL = 0
        private const val NULL_PRODUCT_UUID = "NULL_PRODUCT_UUID"
        private const val NULL_PRODUCT_NAME = "NULL_PRODUCT_NAME"
        /**
         * These three fallbacks must remain valid constant names of their enums, or valueOf throws
         * whenever the key is absent.
         */
        private const val NULL_PAYMENT_TYPE = "PURCHASE"
        private const val NULL_PAYMENT_METHOD = "INVOICE"
        private const val NULL_PRODUCT_TYPE = "VOD"
        private const val PRICE = "PRICE"
        private const val PRODUCT_UUID = "PRODUCT_UUID"
        private const val PRODUCT_NAME = "PRODUCT_NAME"
        private const val PERIOD_IN_HOURS = "PERIOD_IN_HOURS"
        private const val PAYMENT_TYPE = "TYPE"
        private const val PAYMENT_METHOD = "METHOD"
        private const val TITLE_TREATMENT = "TITLE_TREATMENT"
        private const val BACKGROUND = "BACKGROUND"
        private const val PRODUCT_TYPE = "PRODUCT_TYPE"
    }
}
