/*
 * Builds one-time added-card transaction data by passing the inherited finalizeBuilder's output,
 * for a given product UUID, to a director that constructs the data.
 */
package co.dalmelor.ott.service.transaction.type.oneTime.added

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.data.director.oneTime.added.OneTimeAddedCardTransactionDataDirector
import co.dalmelor.ott.service.transaction.type.BaseTransactionFinalizingDataService

class OneTimeAddedCardTransactionServiceImpl(
        private val oneTimeAddedCardTransactionDataDirector: OneTimeAddedCardTransactionDataDirector
) :
        BaseTransactionFinalizingDataService(),
        OneTimeAddedCardTransactionService {

    /**
     * The builder from finalizeBuilder is invoked at once, and construct's result is returned
     * unchanged, so a null reaches the caller directly.
     */
    override fun getTransactionData(productUuid: String): TransactionData.OneTimeAddedCard? {
        return oneTimeAddedCardTransactionDataDirector
                .construct(finalizeBuilder(productUuid).invoke())
    }
}
