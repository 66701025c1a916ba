/*
 * Groups one product's payment values: price, type, method, period and invoice options, with
 * defaults for all values after the first six.
 */
package co.dalmelor.ott.vectra.usecase.payment.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.payment.model.PaymentMethod

/**
 * The two URL fields are var, so setting them after construction changes equals and hashCode.
 */
data class PaymentConfiguration(
    val productUuid: String,
    val productName: String,
    val price: Float,
    val type: PaymentType,
    val method: PaymentMethod,
    val periodInHours: Int?,
    var titleTreatmentUrl: String? = null,
    var backgroundUrl: String? = null,
    val updateSubscription: Boolean = false,
    val productType: ProductType = ProductType.VOD,
    val tileId: Int? = null,
    val needInvoice: Boolean? = null,
    val lastInvoice: InvoiceConfiguration? = null,
)
