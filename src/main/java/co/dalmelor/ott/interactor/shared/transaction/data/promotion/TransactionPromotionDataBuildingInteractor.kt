/*
 * Declares building promotion transaction data for a product UUID from a lambda that has
 * PromotionDataBuilder as its receiver, returning nothing.
 */
package co.dalmelor.ott.interactor.shared.transaction.data.promotion

import co.dalmelor.ott.service.transaction.data.builder.data.promotion.PromotionDataBuilder

interface TransactionPromotionDataBuildingInteractor {

    fun buildTransactionPromotionData(productUuid: String, builder: PromotionDataBuilder.() -> Unit)

}
