/*
 * Writes a full external payment setup into a Bundle and reads it back, adding gateway, card,
 * promotion and invoice data to the base payment Bundle inherited from PaymentBundleManager.
 * createBundle starts from the base Bundle and appends its own keys, and
 * readExternalPaymentConfigurationFromBundle reads the base part first and returns null when that
 * part is absent. Reading and writing use the same keys, so a field added on one side must also be
 * added on the other.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.InvoiceConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PromotionConfiguration

interface ExternalPaymentBundleManager : PaymentBundleManager {

    companion object {
        private const val GATEWAY_TYPE = "GATEWAY_TYPE"
        private const val CARD_ID = "CARD_ID"
        /**
         * This key starts with a space, and both reading and writing use this constant, so any
         * code that reads the card mask by a literal string must include that space.
         */
        private const val CARD_MASK = " CARD_MASK"
        private const val PROMOTION_PRICE = "PROMOTION_PRICE"
        private const val PROMOTION_ID = "PROMOTION_ID"
        private const val PROMOTION_CODE = "PROMOTION_CODE"
    }

    /**
     * Only when the base payment part reads as non-null are the other fields read.
     */
    fun readExternalPaymentConfigurationFromBundle(bundle: Bundle?): ExternalPaymentConfiguration? {
        val paymentConfiguration = readPaymentConfigurationFromBundle(bundle)
        return if (paymentConfiguration != null) {
            // A null card id is written as Int.MIN_VALUE and turned back into null here, so null
            // survives a write and read. Missing booleans read as false.
            ExternalPaymentConfiguration(
                paymentConfiguration = paymentConfiguration,
                gatewayType = bundle.readGatewayTypeFromBundle(),
                cardId = bundle?.getInt(CARD_ID)?.takeIf { it != Int.MIN_VALUE },
                cardMask = bundle?.getString(CARD_MASK),
                promotionConfiguration = bundle?.readPromotionConfiguration(),
                needInvoice = bundle?.getBoolean("NEED_INVOICE") ?: false,
                invoiceConfiguration = bundle?.readInvoiceConfiguration()
            )
        } else {
            null
        }
    }

    /**
     * Gives a promotion only when both price and id are present; the code is optional. A missing
     * price reads as Int.MIN_VALUE, which becomes null, so the result is null.
     */
    private fun Bundle.readPromotionConfiguration(): PromotionConfiguration? {
        val price: Int? = getInt(PROMOTION_PRICE, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }
        val id: String? = getString(PROMOTION_ID)
        val code: String? = getString(PROMOTION_CODE)
        return if (price != null && id != null) PromotionConfiguration(price, id, code) else null
    }

    /**
     * Always builds an InvoiceConfiguration, even when createBundle wrote no invoice keys; in that
     * case every string field is null and isPerson is false, never null.
     */
    private fun Bundle.readInvoiceConfiguration(): InvoiceConfiguration {
        val firstIdentifier: String? = getString("INVOICE_NAME")
        val secondIdentifier: String? = getString("INVOICE_SECOND_NAME")
        val city: String? = getString("INVOICE_CITY")
        val cityCode: String? = getString("INVOICE_CITY_CODE")
        val street: String? = getString("INVOICE_STREET")
        val streetNumber: String? = getString("INVOICE_STREET_NUMBER")
        val isPerson: Boolean? = getBoolean("INVOICE_IS_PERSON")
        return InvoiceConfiguration(
            firstIdentifier = firstIdentifier,
            secondIdentifier = secondIdentifier,
            city = city,
            street = street,
            streetNumber = streetNumber,
            cityCode = cityCode,
            isPerson = isPerson
        )
    }

    /**
     * Promotion and invoice keys are written only when those parts are non-null; the reading side
     * turns their absence into a null promotion and an empty invoice.
     */
    fun createBundle(externalPaymentConfiguration: ExternalPaymentConfiguration): Bundle {
        return createBundle(externalPaymentConfiguration.paymentConfiguration).apply {
            // A null gateway is stored as a null string, which readGatewayTypeFromBundle turns
            // back into null.
            putString(GATEWAY_TYPE, externalPaymentConfiguration.gatewayType?.name)
            putInt(CARD_ID, externalPaymentConfiguration.cardId ?: Int.MIN_VALUE)
            putString(CARD_MASK, externalPaymentConfiguration.cardMask)
            externalPaymentConfiguration.promotionConfiguration?.let { promotionConfiguration ->
                putInt(PROMOTION_PRICE, promotionConfiguration.promotionPrice)
                putString(PROMOTION_ID, promotionConfiguration.promotionId)
                putString(PROMOTION_CODE, promotionConfiguration.promotionCode)
            }
            externalPaymentConfiguration.invoiceConfiguration?.let { invoiceConfiguration ->
                putString("INVOICE_NAME", invoiceConfiguration.firstIdentifier)
                putString("INVOICE_SECOND_NAME", invoiceConfiguration.secondIdentifier)
                putString("INVOICE_CITY", invoiceConfiguration.city)
                putString("INVOICE_CITY_CODE", invoiceConfiguration.cityCode)
                putString("INVOICE_STREET", invoiceConfiguration.street)
                putString("INVOICE_STREET_NUMBER", invoiceConfiguration.streetNumber)
                // A null isPerson is written as false, so after reading it cannot be told apart
                // from an explicit false.
                putBoolean("INVOICE_IS_PERSON", invoiceConfiguration.isPerson ?: false)
            }
            putBoolean("NEED_INVOICE", externalPaymentConfiguration.needInvoice)
        }
    }

    /**
     * Works on a nullable Bundle, so it can be called on a Bundle that may be null; parsing the
     * stored enum name is left to GatewayType.fromNameRaw.
     */
    private fun Bundle?.readGatewayTypeFromBundle(): GatewayType? {
        return this?.getString(GATEWAY_TYPE)?.let {
            GatewayType.fromNameRaw(it)
        }
    }
}
