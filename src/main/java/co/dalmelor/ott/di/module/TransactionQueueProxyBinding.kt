/*
 * Lets the Kodein container create a TransactionQueueProxy.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.queue.transaction.TransactionQueueProxy
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Registry [TransactionQueueProxy] provider.
 */
internal object TransactionQueueProxyBinding : (NoArgBindingDI<Any>) -> TransactionQueueProxy {

    /**
     * Needs no dependencies, so the binding argument goes unused; every call yields a fresh proxy.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): TransactionQueueProxy = TransactionQueueProxy()

}
