/*
 * Lets the Kodein container create a BillingQueueProxy.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.queue.billing.BillingQueueProxy
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Registry [BillingQueueProxy] provider.
 */
internal object BillingQueueProxyBinding : (NoArgBindingDI<Any>) -> BillingQueueProxy {
    /**
     * Needs nothing from the container, so the binding argument is unused; every call returns a
     * fresh proxy.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): BillingQueueProxy = BillingQueueProxy()
}
