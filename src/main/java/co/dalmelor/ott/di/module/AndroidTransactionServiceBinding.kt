/*
 * Supplies the Kodein container with an AndroidTransactionServiceImpl built from two dependencies
 * resolved in that same container: the Google Play payment service and the billing queue proxy.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.transaction.inApp.android.AndroidTransactionServiceImpl
import co.dalmelor.ott.util.queue.billing.BillingQueueProxy
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Registry [AndroidTransactionServiceImpl] singleton.
 */
internal object AndroidTransactionServiceBinding : (NoArgBindingDI<Any>) -> AndroidTransactionServiceImpl {

    /**
     * Both arguments are positional, so their order must follow the constructor; each call builds
     * a new service.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): AndroidTransactionServiceImpl = AndroidTransactionServiceImpl(
        binding.instance<GooglePlayPaymentService>(),
        binding.instance<BillingQueueProxy>()
    )

}
