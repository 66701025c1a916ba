/*
 * Constructs a BillingQueue with no dependencies. The binding is typed to a KodeinContext context,
 * but it never reads the DI argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.scoped.KodeinContext
import co.dalmelor.ott.util.queue.billing.BillingQueue

import org.kodein.di.bindings.NoArgBindingDI

internal object BillingQueueBinding : (NoArgBindingDI<KodeinContext>) -> BillingQueue {
    override operator fun invoke(di: NoArgBindingDI<KodeinContext>) = BillingQueue()
}
