/*
 * Builds the arguments for the presenter's startBuyProcess from an external payment configuration
 * and a gateway, gathering the product, card, invoice and promotion values, then starts the
 * purchase.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration

internal suspend fun ExternalPaymentPresenter.startBuyProcessWithPeriod(
    selectedPeriod: PaymentForPeriod?,
    invoiceConfiguration: ExternalPaymentConfiguration,
    gatewayType: GatewayType
) {
    // When no period is selected, nothing is started.
    selectedPeriod ?: return

    val productUuid = invoiceConfiguration.paymentConfiguration.productUuid
    // The two nulls fill positional slots of ExternalPaymentData that are not set here. The card
    // id goes through toStringOrNull only when it is present.
    val externalPaymentData = ExternalPaymentData(
        gatewayType,
        null,
        null,
        invoiceConfiguration.cardId?.let { toStringOrNull(it) },
        invoiceConfiguration.paymentConfiguration.updateSubscription,
        invoiceConfiguration.needInvoice,
        invoiceConfiguration.invoiceConfiguration
    )

    val productType = invoiceConfiguration.paymentConfiguration.productType
    // Both the promotion id and the promotion code are null when there is no promotion
    // configuration.
    val promotionId = invoiceConfiguration.promotionConfiguration?.promotionId
    val promotionCode = invoiceConfiguration.promotionConfiguration?.promotionCode
    val tileId = invoiceConfiguration.paymentConfiguration.tileId

    startBuyProcess(
        selectedPeriod,
        productUuid,
        externalPaymentData,
        productType,
        promotionId,
        promotionCode,
        tileId
    )
}
