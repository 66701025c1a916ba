/*
 * Carries the gateway choice, optional token, auth code, stored payment data and invoice settings
 * into buy; only gatewayType has no default.
 */
package co.dalmelor.ott.service.externalPayment.model

import co.dalmelor.ott.vectra.usecase.payment.model.InvoiceConfiguration

data class ExternalPaymentData(
    val gatewayType: GatewayType?,
    val paymentToken: String? = null,
    val authCode: String? = null,
    val userPaymentDataId: String? = null,
    val updateSubscription: Boolean = false,
    val needInvoice: Boolean = false,
    val invoiceConfiguration: InvoiceConfiguration? = null
)
