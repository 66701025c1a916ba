package co.dalmelor.ott.service.transaction.data.director.oneTime.added

import co.dalmelor.ott.service.transaction.TransactionData
import co.dalmelor.ott.service.transaction.data.director.BaseDirector

/**
 * Director representation.
 */
interface OneTimeAddedCardTransactionDataDirector : BaseDirector<TransactionData.OneTimeAddedCard>
