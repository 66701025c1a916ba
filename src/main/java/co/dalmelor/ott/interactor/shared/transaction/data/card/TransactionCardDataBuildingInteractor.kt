/*
 * Declares building card transaction data for a product from a lambda that has CardDataBuilder as
 * its receiver, returning nothing.
 */
package co.dalmelor.ott.interactor.shared.transaction.data.card

import co.dalmelor.ott.service.transaction.data.builder.data.card.CardDataBuilder

interface TransactionCardDataBuildingInteractor {

    fun buildTransactionCardData(productUuid: String, builder: CardDataBuilder.() -> Unit)

}
