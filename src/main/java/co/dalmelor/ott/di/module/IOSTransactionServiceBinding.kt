/*
 * Builds an IOSTransactionServiceImpl for the Kodein container from the App Store payment service
 * and the transaction queue proxy, both resolved from that same container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.transaction.inApp.ios.IOSTransactionServiceImpl
import co.dalmelor.ott.util.queue.transaction.TransactionQueueProxy
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry [IOSTransactionServiceImpl] singleton.
 */
internal object IOSTransactionServiceBinding : (NoArgBindingDI<Any>) -> IOSTransactionServiceImpl {

    /**
     * The payment service is passed by position and the queue by name, so the payment service must
     * stay the first argument; a new object is built per call.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): IOSTransactionServiceImpl = IOSTransactionServiceImpl(
        binding.instance<AppStorePaymentService>(),
        transactionQueue = binding.instance<TransactionQueueProxy>()
    )

}
