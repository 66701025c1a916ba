/*
 * Finishes App Store purchases for queued Transaction entries the same way the Android service
 * does, except that it sends the base64 receipt as the identifier. Construction registers the
 * service on the transaction queue, and each change drains the queue to one observer.
 */
package co.dalmelor.ott.service.transaction.inApp.ios

import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.transaction.inApp.BaseInAppTransactionServiceImpl
import co.dalmelor.ott.service.transaction.model.Transaction
import co.dalmelor.ott.util.queue.transaction.TransactionFinishRequestObserver
import co.dalmelor.ott.util.queue.transaction.TransactionQueueProxy

class IOSTransactionServiceImpl(
    private val appStorePaymentService: AppStorePaymentService,
    transactionQueue: TransactionQueueProxy,
) : BaseInAppTransactionServiceImpl<Transaction, TransactionFinishRequestObserver<Transaction>>(transactionQueue),
    IOSTransactionService {

    init {
        transactionQueue.addObserver(this)
    }

    override suspend fun finishTransaction(transaction: Transaction): Result<Boolean> {
        val result: Result<Boolean> = when (transaction.purchaseType) {
            PurchaseType.OneTime -> {
                appStorePaymentService.buy(
                    uuid = transaction.productUuid,
                    priceId = transaction.priceId,
                    productIdentifier = transaction.receiptBase64
                )
            }
            PurchaseType.Subscription -> {
                appStorePaymentService.subscribe(
                    uuid = transaction.productUuid,
                    priceId = transaction.priceId,
                    subscriptionIdentifier = transaction.receiptBase64
                )
            }
        }
        // Here onFinish takes no argument and runs only on success. On failure the outcome reaches
        // the caller only through the returned Result.
        if (result.isSuccess) {
            // The Boolean value is discarded, so a successful false from the service still
            // triggers onFinish.
            result.getOrThrow()
            transaction.onFinish.invoke()
        }
        return result
    }

    override fun notifyObservers(element: Transaction) {
        // Only the observer the HashSet iterates last is called, and nothing happens if none are
        // registered.
        observers.lastOrNull()?.onFinishTransaction(element)
    }
}
