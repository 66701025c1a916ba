/*
 * Converts a PaymentConfiguration to and from an Android Bundle so it can be passed as arguments
 * between screens. createBundle writes a fixed set of keys, and readPaymentConfigurationFromBundle
 * rebuilds the object from those keys. Enums travel as their name strings and are parsed back with
 * valueOf. Values that are absent on read get defaults. The invoice keys are public because
 * createBundle never writes them; other code must put them into the bundle for the invoice data to
 * come back.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.InvoiceConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PaymentBundleManager {

    /**
     * Stores the type, method and productType enums by name. A null periodInHours is written as 0,
     * so reading it back yields 0 rather than null. NEED_INVOICE and the INVOICE_ keys are not
     * written here, so a bundle from this method reads back with needInvoice false and an invoice
     * whose text fields are null.
     */
    fun createBundle(paymentConfiguration: PaymentConfiguration): Bundle =
        bundleOf(
            PRODUCT_UUID to paymentConfiguration.productUuid,
            PRODUCT_NAME to paymentConfiguration.productName,
            PRICE to paymentConfiguration.price,
            PAYMENT_TYPE to paymentConfiguration.type.name,
            PAYMENT_METHOD to paymentConfiguration.method.name,
            PERIOD_IN_HOURS to (paymentConfiguration.periodInHours ?: PERIOD_IN_HOURS_WHEN_NULL),
            TITLE_TREATMENT to paymentConfiguration.titleTreatmentUrl,
            BACKGROUND to paymentConfiguration.backgroundUrl,
            PRODUCT_TYPE to paymentConfiguration.productType.name,
            TILE_ID to paymentConfiguration.tileId,
        )

    /**
     * A null bundle gives null. Any enum name stored in the bundle that matches no constant makes
     * valueOf throw instead of returning null.
     */
    fun readPaymentConfigurationFromBundle(bundle: Bundle?): PaymentConfiguration? =
        bundle?.let { createPaymentConfigurationFromBundle(it) }

    /**
     * Absent keys fall back: strings to the NULL_ constants, price to 0f, ints to 0, booleans to
     * false.
     */
    private fun createPaymentConfigurationFromBundle(it: Bundle): PaymentConfiguration =
        PaymentConfiguration(
            productUuid = it.getString(PRODUCT_UUID) ?: NULL_PRODUCT_UUID,
            productName = it.getString(PRODUCT_NAME) ?: NULL_PRODUCT_NAME,
            price = it.getFloat(PRICE),
            type = (it.getString(PAYMENT_TYPE) ?: NULL_PAYMENT_TYPE).let { PaymentType.valueOf(it) },
            method = (it.getString(PAYMENT_METHOD)
                ?: NULL_PAYMENT_METHOD).let { PaymentMethod.valueOf(it) },
            periodInHours = it.getInt(PERIOD_IN_HOURS),
            titleTreatmentUrl = it.getString(TITLE_TREATMENT),
            backgroundUrl = it.getString(BACKGROUND),
            productType = (it.getString(PRODUCT_TYPE) ?: NULL_PRODUCT_TYPE).let { ProductType.valueOf(it) },
            tileId = it.getInt(TILE_ID),
            needInvoice = it.getBoolean(NEED_INVOICE),
            lastInvoice = createLastInvoice(it)
        )

    /**
     * Each text field is null when its key is absent. isPerson defaults to true, not false, when
     * INVOICE_IS_PERSON is missing.
     */
    private fun createLastInvoice(it: Bundle) = InvoiceConfiguration(
        firstIdentifier = it.getString(INVOICE_NAME),
        secondIdentifier = it.getString(INVOICE_SECOND_NAME),
        street = it.getString(INVOICE_STREET),
        streetNumber = it.getString(INVOICE_STREET_NUMBER),
        city = it.getString(INVOICE_CITY),
        cityCode = it.getString(INVOICE_CITY_CODE),
        isPerson = it.getBoolean(INVOICE_IS_PERSON, true)
    )

    companion object {

        // Written in place of a null periodInHours.
        private const val PERIOD_IN_HOURS_WHEN_NULL = 0

        private const val PRODUCT_UUID = "PRODUCT_UUID"
        private const val PRODUCT_NAME = "PRODUCT_NAME"
        private const val PRODUCT_TYPE = "PRODUCT_TYPE"
        private const val PRICE = "PRICE"
        // The stored key strings differ from the constant names: "TYPE" and "METHOD".
        private const val PAYMENT_TYPE = "TYPE"
        private const val PAYMENT_METHOD = "METHOD"
        private const val PERIOD_IN_HOURS = "PERIOD_IN_HOURS"
        private const val TITLE_TREATMENT = "TITLE_TREATMENT"
        private const val BACKGROUND = "BACKGROUND"
        private const val TILE_ID = "TILE_ID"
        // Public so that callers can add invoice data to a bundle, which createLastInvoice then
        // reads.
        const val NEED_INVOICE = "NEED_INVOICE"
        const val INVOICE_NAME = "INVOICE_NAME"
        const val INVOICE_SECOND_NAME = "INVOICE_SECOND_NAME"
        const val INVOICE_STREET = "INVOICE_STREET"
        const val INVOICE_STREET_NUMBER = "INVOICE_STREET_NUMBER"
        const val INVOICE_CITY = "INVOICE_CITY"
        const val INVOICE_CITY_CODE = "INVOICE_CITY_CODE"
        const val INVOICE_IS_PERSON = "INVOICE_IS_PERSON"

        private const val NULL_PRODUCT_UUID = "NULL_PRODUCT_UUID"
        private const val NULL_PRODUCT_NAME = "NULL_PRODUCT_NAME"
        private const val NULL_PRODUCT_TYPE = "VOD"
        private const val NULL_PAYMENT_TYPE = "PURCHASE"
        private const val NULL_PAYMENT_METHOD = "INVOICE"
    }
}
