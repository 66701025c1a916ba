/*
 * Gives subclasses a deferred way to get the TransactionDataBuilder scoped to a product UUID's DI
 * context and then close that context with DiContexted's close.
 */
package co.dalmelor.ott.service.transaction.type

import co.dalmelor.ott.di.scoped.DiContexted
import co.dalmelor.ott.di.scoped.contextInstance
import co.dalmelor.ott.di.scoped.toKodeinContext
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder

abstract class BaseTransactionFinalizingDataService : DiContexted {

    // Resolves the builder scoped to the product's context, then closes that context.
    protected fun finalizeBuilder(productUuid: String): () -> TransactionDataBuilder {
        val context = productUuid.toKodeinContext()
        val builder: TransactionDataBuilder by contextInstance(context)
        // Nothing is read or closed until the caller invokes the returned function, and every
        // invocation calls close on the same context again.
        return {
            // Reading the delegated builder before close goes through contextInstance while the
            // context is still open.
            val finalizedBuilder = builder
            close(context)
            finalizedBuilder
        }
    }
}
