/*
 * Bridges app-level finishing observers to the iOS and Android transaction services. Adding an
 * observer stores it and registers a platform-specific wrapper with the matching service; the
 * wrapper is remembered per observer so removal can unregister that same wrapper. When a service
 * requests a finish, the wrapper passes one finishing observer a suspend lambda that performs the
 * platform finishTransaction call.
 */
package co.dalmelor.ott.service.transaction.finishing

import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.transaction.inApp.android.AndroidTransactionService
import co.dalmelor.ott.service.transaction.inApp.ios.IOSTransactionService
import co.dalmelor.ott.service.transaction.model.Transaction
import co.dalmelor.ott.util.queue.billing.Billing
import co.dalmelor.ott.util.queue.transaction.TransactionFinishRequestObserver

/**
 * Transaction service implementation.
 */
class TransactionFinishingServiceImpl(
    private val iOSTransactionService: IOSTransactionService,
    private val androidTransactionService: AndroidTransactionService,
) : TransactionFinishingService {

    /**
     * Duplicates collapse, and lastOrNull below picks by hash iteration order, not by the order in
     * which observers were added.
     */
    private val observers = hashSetOf<TransactionFinishingObserver>()
    /**
     * Keyed by finishing observer so removeObserver can find and unregister the exact wrapper
     * instance.
     */
    private val iosPlatformObserver = hashMapOf<TransactionFinishingObserver, TransactionFinishRequestObserver<Transaction>>()
    private val androidPlatformObserver = hashMapOf<TransactionFinishingObserver, TransactionFinishRequestObserver<Billing>>()

    override fun addObserver(platform: Platform, observer: TransactionFinishingObserver) {
        observers.add(observer)
        addSpecificPlatformObserver(platform, observer)
    }

    override fun removeObserver(platform: Platform, observer: TransactionFinishingObserver) {
        observers.remove(observer)
        removePlatformObserver(platform, observer)
    }

    private fun addSpecificPlatformObserver(platform: Platform, finishingObserver: TransactionFinishingObserver) {
        // Any platform other than IOS takes the Android path.
        if (platform == Platform.IOS) {
            val observer = TransactionObserver(iOSTransactionService)

            iosPlatformObserver[finishingObserver] = observer
            iOSTransactionService.addObserver(observer)
        } else {
            val observer = BillingObserver(androidTransactionService)

            androidPlatformObserver[finishingObserver] = observer
            androidTransactionService.addObserver(observer)
        }
    }

    private fun removePlatformObserver(platform: Platform, finishingObserver: TransactionFinishingObserver) {
        if (platform == Platform.IOS) {
            // remove returns the stored wrapper, or null if none was registered for this observer,
            // in which case the service is left untouched.
            iosPlatformObserver.remove(finishingObserver)?.let {
                iOSTransactionService.removeObserver(it)
            }
        } else {
            androidPlatformObserver.remove(finishingObserver)?.let {
                androidTransactionService.removeObserver(it)
            }
        }
    }

    inner class TransactionObserver(
        val iOSTransactionService: IOSTransactionService
    ) : TransactionFinishRequestObserver<Transaction> {
        override fun onFinishTransaction(transaction: Transaction) {
            // The transaction is finished only if the observer invokes the lambda, and with no
            // observers the request is dropped.
            observers.lastOrNull()?.onFinished {
                iOSTransactionService.finishTransaction(transaction)
            }
        }
    }

    inner class BillingObserver(
        val androidTransactionService: AndroidTransactionService
    ) : TransactionFinishRequestObserver<Billing> {
        override fun onFinishTransaction(transaction: Billing) {
            // Same deferral for Android billing.
            observers.lastOrNull()?.onFinished {
                androidTransactionService.finishTransaction(transaction)
            }
        }
    }
}
