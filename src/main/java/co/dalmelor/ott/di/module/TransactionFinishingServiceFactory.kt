/*
 * Creates a TransactionFinishingServiceImpl for a Kodein binding from the iOS and Android
 * transaction services held in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingServiceImpl
import co.dalmelor.ott.service.transaction.inApp.android.AndroidTransactionService
import co.dalmelor.ott.service.transaction.inApp.ios.IOSTransactionService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TransactionFinishingServiceFactory : (NoArgBindingDI<*>) -> TransactionFinishingServiceImpl {
    override fun invoke(di: NoArgBindingDI<*>): TransactionFinishingServiceImpl {
        // Both services must be bound for construction to succeed. The iOS service goes first,
        // matching the constructor's parameter order.
        return TransactionFinishingServiceImpl(
            di.instance<IOSTransactionService>(),
            di.instance<AndroidTransactionService>()
        )
    }
}
