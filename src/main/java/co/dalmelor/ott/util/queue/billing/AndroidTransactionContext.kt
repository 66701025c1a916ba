/*
 * Its fixed key selects the scope BillingQueueProxy resolves BillingQueue from.
 */
package co.dalmelor.ott.util.queue.billing

import co.dalmelor.ott.di.scoped.KodeinContext

class AndroidTransactionContext : KodeinContext {
    override val contextKey: String
        get() = "ANDROID_TRANSACTION"
}
