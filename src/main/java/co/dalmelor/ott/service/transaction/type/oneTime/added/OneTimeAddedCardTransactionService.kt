/*
 * Binds BaseTransactionService's type parameter to TransactionData.OneTimeAddedCard, adding no
 * members of its own.
 */
package co.dalmelor.ott.service.transaction.type.oneTime.added

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.type.BaseTransactionService

interface OneTimeAddedCardTransactionService :
        BaseTransactionService<TransactionData.OneTimeAddedCard>
