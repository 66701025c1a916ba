/*
 * Constructs a TransactionDataBuilderImpl with no dependencies. Like the billing queue binding, it
 * is typed to a KodeinContext context that it never reads.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.scoped.KodeinContext
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilderImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object TransactionDataBuilderImplBinding : (NoArgBindingDI<KodeinContext>) -> TransactionDataBuilderImpl {
    override operator fun invoke(di: NoArgBindingDI<KodeinContext>) = TransactionDataBuilderImpl()
}
