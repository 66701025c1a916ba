/*
 * Fixes the generic service to Android Billing entries, with observers that receive Billing items
 * to finish.
 */
package co.dalmelor.ott.service.transaction.inApp.android

import co.dalmelor.ott.service.transaction.inApp.BaseInAppTransactionService
import co.dalmelor.ott.util.queue.billing.Billing
import co.dalmelor.ott.util.queue.transaction.TransactionFinishRequestObserver

interface AndroidTransactionService :
    BaseInAppTransactionService<Billing, TransactionFinishRequestObserver<Billing>>
