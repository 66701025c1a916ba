/*
 * Declares building payment transaction data for a product from a lambda that has
 * PaymentDataBuilder as its receiver, returning nothing.
 */
package co.dalmelor.ott.interactor.shared.transaction.data.payment

import co.dalmelor.ott.service.transaction.data.builder.data.payment.PaymentDataBuilder

interface TransactionPaymentDataBuildingInteractor {

    fun buildTransactionPaymentData(productUuid: String, builder: PaymentDataBuilder.() -> Unit)

}
