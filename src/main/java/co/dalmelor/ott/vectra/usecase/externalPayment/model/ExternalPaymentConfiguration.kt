/*
 * Holds the settings handed to an external payment: the gateway, the base payment configuration,
 * an optional saved card and promotion, and the invoice data. As a data class it gets value
 * equality and copy.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment.model

import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.vectra.usecase.payment.model.InvoiceConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PromotionConfiguration

data class ExternalPaymentConfiguration(
    val gatewayType: GatewayType?,
    val paymentConfiguration: PaymentConfiguration,
    val cardId: Int? = null,
    val cardMask: String? = null,
    val promotionConfiguration: PromotionConfiguration?= null,
    val needInvoice: Boolean= false,
    val invoiceConfiguration: InvoiceConfiguration?= null
){
    companion object{
    /**
     * Builds the configuration from possibly missing invoice input. A null needInvoice becomes
     * false, and lastInvoice is passed through unchanged as invoiceConfiguration; for example,
     * from(g, p, needInvoice = null, lastInvoice = inv) gives needInvoice false and
     * invoiceConfiguration inv.
     */
    fun from(
        gatewayType: GatewayType?,
        paymentConfiguration: PaymentConfiguration,
        cardId: Int? = null,
        cardMask: String? = null,
        promotionConfiguration: PromotionConfiguration?= null,
        needInvoice: Boolean?,
        lastInvoice: InvoiceConfiguration?
    )= ExternalPaymentConfiguration(
        gatewayType,
        paymentConfiguration ,
        cardId,
        cardMask,
        promotionConfiguration,
        needInvoice?:false,
        lastInvoice
    )
}}
