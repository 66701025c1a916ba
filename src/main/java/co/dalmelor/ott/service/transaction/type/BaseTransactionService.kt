/*
 * Declares a lookup of typed transaction data by product UUID, with a nullable result.
 */
package co.dalmelor.ott.service.transaction.type

interface BaseTransactionService<TransactionDataType> {

    fun getTransactionData(productUuid: String): TransactionDataType?
}
