/*
 * Finishes Google Play purchases for queued Billing entries. Construction subscribes the service
 * to the billing queue, so each change drains the queue to one observer. finishTransaction sends
 * the entry's purchase token to the payment service and reports the outcome through the entry's
 * onFinish callback.
 */
package co.dalmelor.ott.service.transaction.inApp.android

import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.transaction.inApp.BaseInAppTransactionServiceImpl
import co.dalmelor.ott.util.queue.billing.Billing
import co.dalmelor.ott.util.queue.billing.BillingQueueProxy
import co.dalmelor.ott.util.queue.transaction.TransactionFinishRequestObserver

class AndroidTransactionServiceImpl(
    private val googlePlayPaymentService: GooglePlayPaymentService,
    billingQueue: BillingQueueProxy,
) : BaseInAppTransactionServiceImpl<Billing, TransactionFinishRequestObserver<Billing>>(billingQueue), AndroidTransactionService {
    init {
        // Without this registration onQueueChanged never fires and queued entries are never
        // delivered.
        billingQueue.addObserver(this)
    }

    override suspend fun finishTransaction(transaction: Billing): Result<Boolean> {
        // A when expression must be exhaustive, so any new PurchaseType value needs a branch here.
        val result = when (transaction.purchaseType) {
            PurchaseType.OneTime -> {
                googlePlayPaymentService.buy(
                    uuid = transaction.productUuid,
                    priceId = transaction.priceId,
                    productIdentifier = transaction.purchaseToken
                )
            }
            PurchaseType.Subscription -> {
                googlePlayPaymentService.subscribe(
                    uuid = transaction.productUuid,
                    priceId = transaction.priceId,
                    subscriptionIdentifier = transaction.purchaseToken
                )
            }
        }
        // On success onFinish gets the service's Boolean, and on failure it gets false, so it runs
        // once either way.
        if (result.isSuccess) {
            val response = result.getOrThrow()
            transaction.onFinish.invoke(response)
        }
        if (result.exceptionOrNull() != null) {
            transaction.onFinish.invoke(false)
        }
        return result
    }

    override fun notifyObservers(element: Billing) {
        // Only one observer is called, whichever the HashSet yields last in its iteration order.
        // With none registered, the entry is dropped.
        observers.lastOrNull()?.onFinishTransaction(element)
    }
}
