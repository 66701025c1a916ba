/*
 * Declares a synchronous getter for one-time added card transaction data for a product UUID.
 */
package co.dalmelor.ott.interactor.shared.transaction

import co.dalmelor.ott.service.transaction.TransactionData

interface OneTimeAddedCardTransactionDataInteractor {

    fun getOneTimeAddedCardTransactionData(productUuid: String): TransactionData.OneTimeAddedCard

}
