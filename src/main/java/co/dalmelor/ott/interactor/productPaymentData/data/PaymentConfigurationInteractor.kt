/*
 * Three overloads look up a payment configuration for a priced item and payment type. They can be
 * narrowed by VOD details and, in the last, a tile id. Each may return null.
 */
package co.dalmelor.ott.interactor.productPaymentData.data

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PaymentConfigurationInteractor {
    /**
     * productType defaults to VOD in every overload. In the third it comes before the required
     * tileId, so callers who want the default must pass tileId by name.
     */
    fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        productType: ProductType = ProductType.VOD,
    ): PaymentConfiguration?

    fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType = ProductType.VOD,
    ): PaymentConfiguration?

    fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType = ProductType.VOD,
        tileId: Int,
    ): PaymentConfiguration?
}
