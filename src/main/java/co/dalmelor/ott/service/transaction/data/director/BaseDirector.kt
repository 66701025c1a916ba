package co.dalmelor.ott.service.transaction.data.director

import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder

/**
 * Director representation.
 */
interface BaseDirector<TransactionDataType> {
    /**
     * Constructs specific object.
     *
     * @param transactionDataBuilder Transaction data builder.
     *
     * @return Valid constructed object.
     */
    fun construct(transactionDataBuilder: TransactionDataBuilder): TransactionDataType?
}
