/*
 * Declares building product transaction data for a product from a lambda that has
 * ProductDataBuilder as its receiver, returning nothing.
 */
package co.dalmelor.ott.interactor.shared.transaction.data.product

import co.dalmelor.ott.service.transaction.data.builder.data.product.ProductDataBuilder

interface TransactionProductDataBuildingInteractor {

    fun buildTransactionProductData(productUuid: String, builder: ProductDataBuilder.() -> Unit)

}
