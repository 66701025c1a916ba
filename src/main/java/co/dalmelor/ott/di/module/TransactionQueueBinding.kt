/*
 * Lets the Kodein container create a TransactionQueue, typed on a KodeinContext context where the
 * other bindings here use Any.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.scoped.KodeinContext
import co.dalmelor.ott.util.queue.transaction.TransactionQueue
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Transaction queue binding
 */
internal object TransactionQueueBinding : (NoArgBindingDI<KodeinContext>) -> TransactionQueue {
    /**
     * The context is not read; a new queue is returned on every call.
     */
    override fun invoke(binding: NoArgBindingDI<KodeinContext>): TransactionQueue = TransactionQueue()

}
