/*
 * Maps external payment data into the request parameters for an external purchase. The public
 * builder delegates to a private extension that assembles buy parameters, the user payment data id
 * and invoice client data. Client data is built only when an invoice is requested.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.api.model.Client
import co.dalmelor.ott.service.api.model.ExternalBuyParameters
import co.dalmelor.ott.service.api.model.ExternalPaymentParameters
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData

private const val BUSINESS = "business"
private const val INDIVIDUAL = "individual"

/**
 * Lowercases the gateway type's name and yields null for the transfer type, so no gateway name is
 * sent then; a null type also gives null.
 */
fun ExternalPaymentData.getGatewayNameOrNull(): String? =
    gatewayType?.name?.toLowerCase()?.takeIf { it != "transfer" }

fun buildExternalPaymentParamaters(promotionCode: String?, externalPaymentData: ExternalPaymentData): ExternalPaymentParameters =
    externalPaymentData.buildExternalPaymentParamaters(promotionCode)

private fun ExternalPaymentData.buildExternalPaymentParamaters(promotionCode: String?): ExternalPaymentParameters =
    ExternalPaymentParameters(
        buildExternalBuyParameters(promotionCode, paymentToken, authCode, updateSubscription),
        userPaymentDataId,
        if (needInvoice) buildClientData() else null,
        needInvoice
    )

/**
 * The gateway name comes from getGatewayNameOrNull.
 */
private fun ExternalPaymentData.buildExternalBuyParameters(
    promotionCode: String?,
    paymentToken: String?,
    authCode: String?,
    updateSubscription: Boolean
) = ExternalBuyParameters(
    gatewayType = getGatewayNameOrNull(),
    code = promotionCode,
    token = paymentToken,
    authorizationCode = authCode,
    updateSubscription = updateSubscription
)

/**
 * Returns null when there is no invoice configuration, even if an invoice was requested; the first
 * and second identifiers fill both the person-name and company fields, and the second also fills
 * pti.
 */
private fun ExternalPaymentData.buildClientData() =
    invoiceConfiguration?.let {
        Client(
            building = it.streetNumber,
            city = it.city,
            firstName = it.firstIdentifier,
            secondName = it.secondIdentifier,
            street = it.street,
            zip = it.cityCode,
            type = getInvoiceType(),
            pti = it.secondIdentifier,
            companyName = it.firstIdentifier
        )
    }

/**
 * A missing configuration or a null isPerson gives the business type.
 */
private fun ExternalPaymentData.getInvoiceType(): String =
    if (invoiceConfiguration?.isPerson == true)
        INDIVIDUAL
    else
        BUSINESS
