/*
 * Declares delivering a product's PromotionData through a callback instead of a return value.
 */
package co.dalmelor.ott.interactor.shared.transaction.data.promotion

import co.dalmelor.ott.service.transaction.data.builder.data.promotion.PromotionData

interface TransactionPromotionDataInteractor {

    fun getPromotionData(productUuid: String, data: (PromotionData) -> Unit)

}
