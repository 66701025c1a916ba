/*
 * Fixes the generic service to App Store Transaction entries and their finish-request observers;
 * QueueObserver is listed again though the base interface already includes it.
 */
package co.dalmelor.ott.service.transaction.inApp.ios

import co.dalmelor.ott.service.transaction.inApp.BaseInAppTransactionService
import co.dalmelor.ott.service.transaction.model.Transaction
import co.dalmelor.ott.util.queue.QueueObserver
import co.dalmelor.ott.util.queue.transaction.TransactionFinishRequestObserver

interface IOSTransactionService :
    BaseInAppTransactionService<Transaction, TransactionFinishRequestObserver<Transaction>>, QueueObserver
