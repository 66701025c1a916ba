/*
 * Its fixed key selects the scope TransactionQueueProxy resolves TransactionQueue from.
 */
package co.dalmelor.ott.util.queue.transaction

import co.dalmelor.ott.di.scoped.KodeinContext

class IOSTransactionContext : KodeinContext {
    override val contextKey: String
        get() = "IOS_TRANSACTION"
}
